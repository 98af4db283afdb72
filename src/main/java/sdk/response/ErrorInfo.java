/*
 * Pairs a code with a message; HttpClient uses -1 for exceptions, and toString gives 404:Not
 * Found.
 */
package sdk.response;

public class ErrorInfo {
    public int code;
    public String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ":" + message;
    }
}
