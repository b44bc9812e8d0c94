/*
 * Checked exception, optionally with a message, that addProjectSubmissionToActiveEdition declares
 * for an unknown project name.
 */
package exceptions;

public class InvalidProjectNameException extends Exception {
    public InvalidProjectNameException() {
    }

    public InvalidProjectNameException(String message) {
        super(message);
    }
}
