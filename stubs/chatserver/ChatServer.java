package chatserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the AI chat server (outside the app, not to be had here): on loopback, it answers
 * each POSTed UTF-8 message with a reply made from that message. Run by hand with
 * java -cp target/classes chatserver.ChatServer 8080
 */
public final class ChatServer {
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String message = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            byte[] reply = reply(message).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(message.isEmpty() ? 400 : 200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        return server;
    }

    static String reply(String message) {
        String[] words = message.split("\\s+");
        return "You said " + words.length + (words.length == 1 ? " word" : " words")
                + ", the longest being \"" + java.util.Arrays.stream(words).max(java.util.Comparator.comparingInt(String::length)).orElse("")
                + "\". Backwards: " + new StringBuilder(message).reverse();
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("Chat server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
