/*
 * Starts the program once, then sends real HTTP requests to it over the network and checks that
 * the success response and the error responses all have empty bodies.
 */
package com.belsavik

import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

class HelloTest {
    companion object {
        /**
         * Runs once before any test, so every test relies on the server that main starts still
         * listening afterwards.
         */
        @BeforeClass @JvmStatic
        fun start() = main(arrayOf())
    }

    private fun send(method: String, path: String): HttpResponse<String> {
        // With no port in the URI, the request goes to the default HTTP port 80.
        val request = HttpRequest.newBuilder(URI("http://localhost$path"))
            .method(method, HttpRequest.BodyPublishers.noBody()).build()
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString())
    }

    @Test
    fun rootAnswersOkWithNoBody() {
        val response = send("GET", "/")
        assertEquals(200, response.statusCode())
        assertEquals("", response.body())
    }

    @Test
    fun errorsCarryNoErrorPage() {
        val missing = send("GET", "/missing")
        assertEquals(404, missing.statusCode())
        assertEquals("", missing.body())
        // POST to the existing root path separates a wrong-method 405 from a missing-path 404.
        val wrongMethod = send("POST", "/")
        assertEquals(405, wrongMethod.statusCode())
        assertEquals("", wrongMethod.body())
    }
}
