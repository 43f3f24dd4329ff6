// Stand-in for the config server: answers with config.json; prints and keeps each request.
package server;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.Scanner;
import java.util.concurrent.LinkedBlockingQueue;

public class ConfigServer {
    public static final LinkedBlockingQueue<String> requests = new LinkedBlockingQueue<>();

    public static void start() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8866), 0);
        server.createContext("/", ex -> {
            String request = ex.getRequestURI() + " " + new Scanner(ex.getRequestBody(), "UTF-8").nextLine();
            System.out.println("[config server] " + request);
            requests.add(request);
            byte[] answer = Files.readAllBytes(Paths.get("stubs/server/config.json"));
            ex.sendResponseHeaders(200, answer.length);
            ex.getResponseBody().write(answer);
            ex.close();
        });
        server.start();
    }
}
