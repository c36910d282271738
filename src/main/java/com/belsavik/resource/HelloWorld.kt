/*
 * Answers GET on the root path with an empty 200 OK response.
 */
package com.belsavik.resource

import jakarta.ws.rs.GET
import jakarta.ws.rs.Path
import jakarta.ws.rs.core.Response

@Path("/")
class HelloWorld {
    @GET
    fun helloWorld(): Response {
        return Response.ok().build()
    }
}
