package server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * Stand-in for the sportsbook server's profile update, and for the operator's server when a
 * second one is started. It holds one account, whose password is given at its start: a POST of
 * {"profile": {...}, "password": "..."} with that password stores the profile and answers
 * {"success": true}; any other password answers {"success": false} with a message.
 */
public class SportsbookServerStub {

    private static final ObjectMapper mapper = new ObjectMapper();

    private final HttpServer server;

    private final String password;

    private volatile JsonNode profile;

    private volatile int requests;

    public SportsbookServerStub(String password) throws IOException {
        this.password = password;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/profile", this::handle);
        server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/profile";
    }

    public JsonNode getProfile() {
        return profile;
    }

    public int getRequests() {
        return requests;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonNode request = mapper.readTree(exchange.getRequestBody());
        requests++;
        ObjectNode answer = mapper.createObjectNode();
        if (password.equals(request.path("password").asText())) {
            profile = request.get("profile");
            answer.put("success", true).put("message", "Your profile is updated.");
        } else {
            answer.put("success", false).put("message", "The password is wrong.");
        }
        byte[] body = mapper.writeValueAsBytes(answer);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
