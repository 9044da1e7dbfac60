/*
 * Stand-in for OkGo's StorageException (com.lzy.okgo, not served by the registry): a download that
 * cannot be stored. This app only tests for it.
 */
package com.lzy.okgo.exception;

public class StorageException extends Exception {
}
