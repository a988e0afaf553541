package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class RequestSigner {

    /**
     * The request signature: "second.digest", the current Unix second and the hex SHA-256 of the
     * app's package name joined with that second.
     */
    public static String sign() {
        try {
            String second = String.valueOf(System.currentTimeMillis() / 1000);
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((AppConfig.appContext.getPackageName() + second).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(second).append('.');
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
