/*
 * Converts a Letter into a length-prefixed byte Payload and back. Each segment is written as a
 * five-digit, zero-padded ASCII length followed by its bytes. encode emits envelope then body, or
 * envelope, RSA-wrapped key and body when encryption is on. The body is compressed before it is
 * encrypted and decrypted before it is decompressed, and the 24-character 3DES key held by this
 * instance is the one used in both directions.
 */
package com.alipay.sdk.crypto.envelope;

import com.alipay.sdk.core.crypto.CompressionUtil;
import com.alipay.sdk.core.crypto.RsaCipher;
import com.alipay.sdk.core.crypto.TripleDesCipher;
import com.alipay.sdk.core.config.GatewayConfig;
import com.alipay.sdk.core.util2.AppLogger;
import com.alipay.sdk.core.util2.TimedTaskRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

/**
 * 消息编解码类
 */
public final class LetterCodec {

    /**
     * 是否使用加密信道
     */
    public boolean useEncryption;

    /**
     * 3DES KEY
     */
    public String  key;

    public LetterCodec(boolean useEncryption) {
        this.useEncryption = useEncryption;
        // Each instance draws its own random key; encode sends it wrapped and decode decrypts with
        // it, so encode and decode are expected to run on the same instance.
        this.key = TimedTaskRunner.randomString(24);
    }

    /**
     * 解析消息
     *
     * @param payload  消息
     * @param fallback 3DES 加解密所用参数
     * @return 解析好的消息对象，envelope 与 body 均为空时返回 null
     */
    public Letter decode(Payload payload, String fallback) {
        ByteArrayInputStream input = null;
        String envelope = null;
        String body = null;
        try {
            input = new ByteArrayInputStream(payload.getData());

            byte[] lengthArray = new byte[5]; // package length header, which is 5 bytes long
            input.read(lengthArray);
            // The header is ASCII digits, e.g. "00042" parses to 42; a non-numeric header throws
            // and is caught below, leaving envelope and body null.
            int length = LetterCodec.parseLength(new String(lengthArray));

            byte[] bytes = new byte[length];
            input.read(bytes);
            envelope = new String(bytes);

            // The second segment holds the body; a zero length leaves body null while envelope is
            // kept.
            lengthArray = new byte[5];
            input.read(lengthArray);
            length = LetterCodec.parseLength(new String(lengthArray));

            if (length > 0) {
                bytes = new byte[length];
                input.read(bytes);

                if (this.useEncryption) {
                    // Decryption runs before decompression, the reverse of encode, which
                    // compresses and then encrypts.
                    bytes = decryptBody(this.key, bytes, fallback);
                }

                if (payload.isCompressed()) {
                    bytes = CompressionUtil.decompress(bytes);
                }

                body = new String(bytes);
            }
        } catch (Exception e) {
            // Any failure is only logged; whatever was decoded before it is still returned.
            AppLogger.logThrowable(e);
        } finally {
            try {
                if (null != input) {
                    input.close();
                }
            } catch (Exception ignore) {

            }
        }

        // This is reached only when nothing was read, e.g. when the first header cannot be parsed.
        if (null == envelope && null == body) {
            return null;
        }

        return new Letter(envelope, body);
    }

    /**
     * 编码消息
     *
     * @param letter       需要发送的消息
     * @param needCompress 是否压缩
     * @param fallback     3DES 加解密所用参数
     * @return 组装好的消息
     */
    public Payload encode(Letter letter, boolean needCompress, String fallback) {
        if (null == letter) {
            return null;
        }

        // getBytes uses the platform default charset, as does new String in decode.
        byte[] envelopeBytes = letter.getEnvelope().getBytes();
        byte[] bodyBytes = letter.getBody().getBytes();
        boolean isCompressed = needCompress;

        if (isCompressed) {
            try {
                bodyBytes = CompressionUtil.compress(bodyBytes);
            } catch (Exception ignore) {
                // bodyBytes still holds the raw bytes here, and the flag drops to false, so the
                // Payload never claims compression it lacks.
                isCompressed = false;
            }
        }

        byte[] targetBytes;
        if (this.useEncryption) {
            // The 3DES key travels encrypted with the gateway RSA public key, as the middle
            // segment between envelope and body.
            byte[] keyBytes = wrapKey(this.key, GatewayConfig.RSA_PUBLIC_KEY);
            bodyBytes = encryptBody(this.key, bodyBytes, fallback);
            targetBytes = packSegments(envelopeBytes, keyBytes, bodyBytes);
        } else {
            targetBytes = packSegments(envelopeBytes, bodyBytes);
        }

        Payload payload = new Payload(isCompressed, targetBytes);
        return payload;
    }

    /**
     * 字符串 -> 长度
     *
     * @param lengthString 字符串
     * @return 长度
     */
    public static int parseLength(String lengthString) {
        // Throws NumberFormatException for non-digit text; decode relies on its catch for that.
        return Integer.parseInt(lengthString);
    }

    /**
     * 长度 -> 字符串
     *
     * @param length 长度
     * @return 字符串
     */
    public static String formatLength(int length) {
        // Locale.US keeps the digits ASCII, e.g. 42 becomes "00042"; lengths up to 99999 fit the
        // five-byte header that decode reads.
        return String.format(Locale.US, "%05d", length);
    }

    public static byte[] decryptBody(String keyString, byte[] bodyBytes, String fallback) {
        byte[] plainBody = TripleDesCipher.decrypt(keyString, bodyBytes, fallback);
        return plainBody;
    }

    /**
     * 使用公钥 Wrap 一个 key
     *
     * @param keyString       需要Wrap的key
     * @param publicKeyString 公钥
     * @return 加密后的key
     */
    public static byte[] wrapKey(String keyString, String publicKeyString) {
        return RsaCipher.encrypt(keyString, publicKeyString);
    }

    /**
     * 组装消息
     *
     * @param segments 长度 | 字符
     * @return 组装后的消息
     */
    public static byte[] packSegments(byte[]... segments) {
        // Null or no segments yields null rather than an empty array.
        if (null == segments || segments.length == 0) {
            return null;
        }

        ByteArrayOutputStream byteOutputStream = null;
        DataOutputStream dataOutputStream = null;
        byte[] finalBytes = null;

        try {
            byteOutputStream = new ByteArrayOutputStream();
            dataOutputStream = new DataOutputStream(byteOutputStream);

            for (byte[] segment : segments) {
                int length = segment.length;
                // Example: segment "abc" is written as "00003abc".
                dataOutputStream.write(LetterCodec.formatLength(length).getBytes());
                dataOutputStream.write(segment);
            }

            dataOutputStream.flush();

            finalBytes = byteOutputStream.toByteArray();
        } catch (Exception e) {
            // On a write error the failure is logged and null is returned.
            AppLogger.logThrowable(e);
        } finally {
            try {
                if (null != byteOutputStream) {
                    byteOutputStream.close();
                }
            } catch (Exception ignore) {

            }
            try {
                if (null != dataOutputStream) {
                    dataOutputStream.close();
                }
            } catch (Exception ignore) {

            }
        }
        return finalBytes;
    }

    public static byte[] encryptBody(String keyString, byte[] bodyBytes, String fallback) {
        return TripleDesCipher.encrypt(keyString, bodyBytes, fallback);
    }
}
