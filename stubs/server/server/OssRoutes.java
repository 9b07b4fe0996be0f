package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The replacement server's OSS sign endpoint and object store. The sign endpoint answers new
 * temporary credentials on every call, in the form of the SDK's OSSAuthCredentialsProvider. The
 * store takes the SDK's signed PutObject (path style, /bucket/key, as the SDK sends it to an IP
 * endpoint) for the buckets the app names, and serves the objects back by /bucket/key or by /key
 * (the stored URL https://bucket.oss.example/key with its host sent to this server).
 */
public class OssRoutes {

    static final String SIGN_PATH = "/api/picasso/ossSign";
    static final DateTimeFormatter EXPIRATION = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");

    /** Temporary credentials, by access key id. */
    static class Credential {
        String secret;
        String token;
        LocalDateTime expires;
    }

    /** A stored object. */
    static class StoredObject {
        byte[] bytes;
        String type;
    }

    final Set<String> buckets;
    final Map<String, Credential> credentials = new ConcurrentHashMap<>();
    /** Objects by bucket + "/" + key. */
    final Map<String, StoredObject> objects = new ConcurrentHashMap<>();
    /** Buckets whose policy now denies PutObject. */
    final Set<String> locked = ConcurrentHashMap.newKeySet();
    final SecureRandom random = new SecureRandom();

    OssRoutes(ReplacementServer server) {
        buckets = Set.of(server.gson.fromJson(server.seedJson.getAsJsonObject("oss").get("buckets"), String[].class));
    }

    /** While locked, the store refuses PutObject to this bucket (403 AccessDenied), as a denying bucket policy does. */
    public void setBucketLocked(String bucket, boolean lock) {
        if (lock) {
            locked.add(bucket);
        } else {
            locked.remove(bucket);
        }
    }

    /** The bytes stored under bucket/key, or null. */
    public byte[] object(String bucket, String key) {
        StoredObject object = objects.get(bucket + "/" + key);
        return object == null ? null : object.bytes;
    }

    /** Answers the exchange if it is the sign endpoint or an object request; false leaves it to the envelope routes. */
    boolean serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if (path.equals(SIGN_PATH)) {
            sign(exchange);
            return true;
        }
        String[] parts = path.substring(1).split("/", 2);
        if (method.equals("PUT") && parts.length == 2 && buckets.contains(parts[0])) {
            put(exchange, parts[0], parts[1]);
            return true;
        }
        if (method.equals("GET")) {
            StoredObject object = parts.length == 2 ? objects.get(path.substring(1)) : null;
            for (String bucket : buckets) {
                object = object != null ? object : objects.get(bucket + path);
            }
            if (object != null) {
                ReplacementServer.send(exchange, 200, object.type, object.bytes);
                return true;
            }
        }
        return false;
    }

    void sign(HttpExchange exchange) throws IOException {
        Credential credential = new Credential();
        String id = "STS." + token(12);
        credential.secret = token(24);
        credential.token = token(48);
        credential.expires = ReplacementServer.now().plusHours(1);
        credentials.put(id, credential);
        JsonObject answer = new JsonObject();
        answer.addProperty("StatusCode", 200);
        answer.addProperty("AccessKeyId", id);
        answer.addProperty("AccessKeySecret", credential.secret);
        answer.addProperty("SecurityToken", credential.token);
        answer.addProperty("Expiration",
                credential.expires.atOffset(ZoneOffset.ofHours(8)).withOffsetSameInstant(ZoneOffset.UTC).format(EXPIRATION));
        ReplacementServer.send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    void put(HttpExchange exchange, String bucket, String key) throws IOException {
        Headers headers = exchange.getRequestHeaders();
        byte[] body = exchange.getRequestBody().readAllBytes();
        String auth = headers.getFirst("Authorization");
        String[] idAndSignature = auth == null || !auth.startsWith("OSS ") ? new String[0] : auth.substring(4).split(":", 2);
        Credential credential = idAndSignature.length == 2 ? credentials.get(idAndSignature[0]) : null;
        // Unlike real OSS, the Date header is never checked against the server clock; real OSS
        // answers RequestTimeTooSkewed when the gap exceeds 15 minutes. Content-MD5 is also only
        // signed here, never compared with the body, where real OSS answers InvalidDigest.
        if (credential == null || credential.expires.isBefore(ReplacementServer.now())
                || !credential.token.equals(headers.getFirst("x-oss-security-token"))) {
            error(exchange, 403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records.");
            return;
        }
        if (!sign(credential.secret, canonical(exchange, bucket, key)).equals(idAndSignature[1])) {
            error(exchange, 403, "SignatureDoesNotMatch", "The request signature we calculated does not match the signature you provided.");
            return;
        }
        if (locked.contains(bucket)) {
            error(exchange, 403, "AccessDenied", "You have no right to access this object because of bucket acl.");
            return;
        }
        StoredObject object = new StoredObject();
        object.bytes = body;
        object.type = headers.getFirst("Content-Type") == null ? "application/octet-stream" : headers.getFirst("Content-Type");
        objects.put(bucket + "/" + key, object);
        // The ETag here is random. Real OSS gives a simple PutObject the MD5 of the body in
        // upper-case hex, so a client that compares it with its own digest finds no match here.
        exchange.getResponseHeaders().set("ETag", "\"" + token(16) + "\"");
        exchange.getResponseHeaders().set("x-oss-request-id", token(12));
        exchange.sendResponseHeaders(200, -1);
    }

    /** The string the SDK signs: verb, Content-MD5, Content-Type, Date, the x-oss- headers, /bucket/key. */
    static String canonical(HttpExchange exchange, String bucket, String key) {
        Headers headers = exchange.getRequestHeaders();
        StringBuilder text = new StringBuilder(exchange.getRequestMethod()).append('\n');
        for (String name : new String[] {"Content-MD5", "Content-Type", "Date"}) {
            text.append(headers.getFirst(name) == null ? "" : headers.getFirst(name).trim()).append('\n');
        }
        Map<String, String> ossHeaders = new TreeMap<>();
        headers.forEach((name, values) -> {
            if (name.toLowerCase().startsWith("x-oss-")) {
                ossHeaders.put(name.toLowerCase(), values.get(0).trim());
            }
        });
        ossHeaders.forEach((name, value) -> text.append(name).append(':').append(value).append('\n'));
        // The resource ends at /bucket/key. Real OSS also appends signed sub-resources such as
        // ?acl or ?uploadId, so a request signed with one of them fails here with
        // SignatureDoesNotMatch.
        return text.append('/').append(bucket).append('/').append(key).toString();
    }

    static String sign(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    void error(HttpExchange exchange, int status, String code, String message) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + token(12) + "</RequestId><HostId>oss.example</HostId></Error>";
        ReplacementServer.send(exchange, status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    String token(int length) {
        String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            text.append(letters.charAt(random.nextInt(letters.length())));
        }
        return text.toString();
    }
}
