/*
 * Prints the OS name and processor count, then serves the Jersey resources found in
 * com.belsavik.resource over HTTP on port 80 of every interface through a Grizzly server.
 */
package com.belsavik

import org.apache.http.client.utils.URIBuilder
import org.glassfish.grizzly.http.server.HttpServer
import org.glassfish.jersey.grizzly2.httpserver.GrizzlyHttpServerFactory
import org.glassfish.jersey.server.ResourceConfig
import org.glassfish.jersey.server.ServerProperties

fun main(args: Array<String>) {

    val properties = StringBuilder()
        .append("Environment OS: ")
        .append(try {
            System.getProperty("os.name")
        } catch (ex: Exception) {
            "Unknown"
        })
        .toString()
    println(properties)

    println("Available processors: " + Runtime.getRuntime().availableProcessors())

    val serverAddress = URIBuilder()
        .setScheme("http")
        .setHost("0.0.0.0")
        .setPort(80)
        .build();

    val config = ResourceConfig()
        .packages("com.belsavik.resource")
        .property(ServerProperties.RESPONSE_SET_STATUS_OVER_SEND_ERROR, "true");

    // Passing false leaves the server unstarted, so the error page generator can be cleared before
    // start.
    val httpServer: HttpServer = GrizzlyHttpServerFactory.createHttpServer(serverAddress, config, false);
    httpServer.serverConfiguration.defaultErrorPageGenerator = null;
    httpServer.start()
}
