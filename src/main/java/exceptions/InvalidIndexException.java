/*
 * Checked exception, optionally with a message, declared by interface methods that take an edition
 * index.
 */
package exceptions;

public class InvalidIndexException extends Exception {
    public InvalidIndexException() {
    }

    public InvalidIndexException(String message) {
        super(message);
    }
}
