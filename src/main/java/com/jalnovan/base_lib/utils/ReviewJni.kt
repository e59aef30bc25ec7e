package com.jalnovan.base_lib.utils

/**
 * The native review counter. Its library is not part of this source, so it is never loaded here.
 */
object ReviewJni {
    @JvmStatic
    external fun review(json: String): Int
}
