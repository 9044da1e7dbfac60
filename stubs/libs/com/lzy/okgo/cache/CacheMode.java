/*
 * Stand-in for OkGo's CacheMode (com.lzy.okgo, not served by the registry). The app only turns
 * caching off.
 */
package com.lzy.okgo.cache;

/**
 * Only NO_CACHE exists here. OkGo has more modes.
 */
public enum CacheMode {
    NO_CACHE
}
