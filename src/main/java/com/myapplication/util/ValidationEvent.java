package com.myapplication.util;

/**
 * Outcome of a Validation check: isError with the string resource of its message, or (false, 0)
 * for valid input.
 */
public class ValidationEvent {

    public final boolean isError;
    public final int messageResId;

    public ValidationEvent(boolean isError, int messageResId) {
        this.isError = isError;
        this.messageResId = messageResId;
    }
}
