/*
 * Checked exception carrying a business error message to the caller.
 */
package com.lorrorix.common.exception;

/**
 * 业务异常
 */
public class BizException extends Exception {

    public BizException(String message) {
        super(message);
    }

}
