package com.ixtatia.mall.utils.update;

/**
 * Why a download failed.
 */
public class UpdateError extends Exception {

    public UpdateError(String message, Throwable cause) {
        super(message, cause);
    }
}
