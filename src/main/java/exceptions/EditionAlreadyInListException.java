/*
 * Checked exception, optionally with a message, that addEdition declares for an edition already
 * listed.
 */
package exceptions;

public class EditionAlreadyInListException extends Exception {
    public EditionAlreadyInListException() {
    }

    public EditionAlreadyInListException(String message) {
        super(message);
    }

}
