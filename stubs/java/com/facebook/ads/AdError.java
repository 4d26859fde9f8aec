// Stand-in for the Audience Network SDK's AdError: a load error with its message.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    /**
     * The SDK's AdError also carries an error code; this stub keeps only the message.
     */
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
