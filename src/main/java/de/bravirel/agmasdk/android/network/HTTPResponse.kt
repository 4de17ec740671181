package de.bravirel.agmasdk.android.network

/**
 * Result of an HttpRequest: filled in by makeHttpRequest and handed to onPostExecute.
 */
class HTTPResponse {
    /**
     * False by default, so a response that is never filled in reads as failed.
     */
    var succeeded: Boolean = false
    var headers: Map<String?, List<String>>? = null
    var responseBody: String? = null
    var error: HttpError? = null
}

/**
 * Why an HttpRequest failed before a status code could be read.
 */
enum class HttpError {
    URI_SYNTAX_ERROR,
    TRANSPORT_ERROR,
    UNKNOWN_ERROR,
}
