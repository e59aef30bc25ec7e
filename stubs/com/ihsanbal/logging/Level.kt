// Stand-in for LoggingInterceptor's Level (com.ihsanbal.logging), written from this app's callers:
// how much of each call is logged.
package com.ihsanbal.logging

enum class Level {
    /** The request line, the response status line and the time taken. */
    BASIC,
}
