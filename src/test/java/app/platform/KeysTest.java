/*
 * Tests TaggedHolder's key roles under Robolectric. The first test builds key parameters and
 * variant keys, which fail with GeneralSecurityException while the size or the variant is unset.
 * The second parses keys into primitives through a key manager and serializes newly made keys into
 * KeyDataProto. The third reports whether a master key's alias is stored in a key store. RawKey
 * and RawKeyManager keep every value traceable byte for byte, from the input bytes to the parsed
 * primitive and the serialized proto.
 */
package app.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.b_2;
import com.google.crypto.tink.shaded.protobuf.c0_2;
import com.google.crypto.tink.shaded.protobuf.k_2;
import com.google.crypto.tink.shaded.protobuf.l_2;
import com.google.crypto.tink.shaded.protobuf.p_2;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Security;
import java.util.Arrays;
import java.util.Map;

import javax.crypto.spec.SecretKeySpec;

import keyconfig.KeyParameters;
import keyconfig.KeyVariant;

import keymanager.KeyManagerBase;

import keyproto.KeyDataProto;
import keyproto.MaterialType;

import keystore.AndroidKeyStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.KeyBuilder;

import variants.VariantType;

@RunWith(RobolectricTestRunner.class)
public class KeysTest {
    /** A key that is its own bytes. */
    static final class RawKey extends b_2 {
        /**
         * The key's whole content; nothing else is parsed or kept.
         */
        final byte[] bytes;

        RawKey(byte[] bytes) {
            this.bytes = bytes;
        }

        /**
         * Both overrides use bytes alone: the size is its length whatever schema is passed, and g
         * writes it unchanged.
         */
        public int c(Object schema) {
            return bytes.length;
        }

        public void g(p_2 output) throws IOException {
            output.write(bytes);
        }
    }

    /** Plays the caller's manager: its primitive is the key's bytes as text. */
    static final class RawKeyManager extends KeyManagerBase {
        RawKeyManager() {
            // Lists String.class as the one primitive class; RawKeyManager never reads the value
            // "text" itself.
            super(RawKey.class, Map.of(String.class, "text"));
        }

        public b_2 parseKey(l_2 keyBytes) throws InvalidProtocolBufferException {
            // An empty byte array fails here, which is what the parse-failure assertion relies on.
            if (((k_2) keyBytes).bytes.length == 0) {
                throw new InvalidProtocolBufferException("empty");
            }
            return new RawKey(((k_2) keyBytes).bytes);
        }

        public KeyBuilder keyFactory() {
            return new KeyBuilder() {
                public c0_2 parseFormat(l_2 formatBytes) throws InvalidProtocolBufferException {
                    // Format bytes and key bytes share one encoding, so format parsing reuses
                    // parseKey.
                    return parseKey(formatBytes);
                }

                // Accepts every format.
                public void validateFormat(c0_2 format) {
                }

                public c0_2 createKey(c0_2 format) {
                    // Pads or cuts the format's bytes to exactly 5, so {1, 2, 3} becomes {1, 2, 3,
                    // 0, 0}.
                    return new RawKey(Arrays.copyOf(((RawKey) format).bytes, 5));
                }
            };
        }

        public String getKeyType() {
            return "type.example/RawKey";
        }

        public MaterialType getMaterialType() {
            return MaterialType.SYMMETRIC;
        }

        /**
         * Accepts every key.
         */
        public void validateKey(b_2 key) {
        }

        public Object getPrimitive(b_2 key, Class primitiveClass) {
            // Ignores primitiveClass and decodes the key bytes as UTF-8, so a key parsed from the
            // bytes of "abc" yields "abc".
            return new String(((RawKey) key).bytes, StandardCharsets.UTF_8);
        }
    }

    @Test
    public void keyParametersNeedASizeAndAVariant() throws Exception {
        TaggedHolder params = new TaggedHolder(new ParamsBuilderTag());
        // A new holder has no size yet, so building fails with the size message.
        assertEquals("Key size is not set", assertThrows(GeneralSecurityException.class, params::buildKey).getMessage());
        // With extra set to 32 the build succeeds, and the variant is the shared default without
        // being set.
        params.extra = 32;
        KeyParameters key = params.buildKey();
        assertEquals(Integer.valueOf(32), key.keySize);
        assertSame(KeyVariant.defaultVariant, key.variant);
        // Setting payload to null clears the variant, and buildKey then fails with the variant
        // message.
        params.payload = null;
        assertEquals("Variant is not set", assertThrows(GeneralSecurityException.class, params::buildKey).getMessage());

        // The variant builder follows the same rules, with VariantType in place of KeyVariant.
        TaggedHolder variants = new TaggedHolder(new VariantBuilderTag());
        variants.extra = 16;
        assertSame(VariantType.defaultVariant, variants.buildVariantKey().variant);
        variants.payload = null;
        assertEquals("Variant is not set", assertThrows(GeneralSecurityException.class, variants::buildVariantKey).getMessage());
    }

    @Test
    public void keyManagerParsesKeysAndSerializesNewOnes() throws Exception {
        TaggedHolder text = new TaggedHolder(new RawKeyManager(), String.class);
        // The bytes of "abc" come back as the String "abc", which getPrimitive makes from a parsed
        // RawKey.
        assertEquals("abc", text.parsePrimitive(new k_2("abc".getBytes(StandardCharsets.UTF_8))));
        // parseKey's failure on empty bytes reaches the caller as a GeneralSecurityException whose
        // message names the key class.
        GeneralSecurityException e = assertThrows(GeneralSecurityException.class, () -> text.parsePrimitive(new k_2(new byte[0])));
        assertEquals("Failures parsing proto of type " + RawKey.class.getName(), e.getMessage());

        // serializeKey parses {1, 2, 3} as a format, creates a 5-byte key from it, and fills the
        // proto with the manager's type URL and SYMMETRIC material.
        KeyDataProto data = text.serializeKey(new k_2(new byte[] {1, 2, 3}));
        assertEquals("type.example/RawKey", data.typeUrl);
        assertArrayEquals(new byte[] {1, 2, 3, 0, 0}, ((k_2) data.value).bytes);
        assertEquals(MaterialType.SYMMETRIC, data.keyMaterialType);

        // Neither Void.class nor Integer.class is in the factory map: the Void holder is built but
        // fails to parse, while the Integer holder is refused when built.
        TaggedHolder none = new TaggedHolder(new RawKeyManager(), Void.class);
        assertThrows(GeneralSecurityException.class, () -> none.parsePrimitive(new k_2(new byte[1])));
        assertThrows(IllegalArgumentException.class, () -> new TaggedHolder(new RawKeyManager(), Integer.class));
    }

    @Test
    public void masterKeyIsKeyStoreBackedOnceItsAliasIsStored() throws Exception {
        Security.addProvider(new AndroidKeyStoreProvider());
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("master", KeyProperties.PURPOSE_ENCRYPT).build();
        // Before anything is stored under master, toString reports the alias as not key-store
        // backed.
        assertEquals("MasterKey{keyAlias=master, isKeyStoreBacked=false}", new TaggedHolder(spec, "master").toString());
        // This holder's payload is the KeyStore that the next holder consults, so an entry stored
        // there under master flips the report to true.
        KeyStore keyStore = (KeyStore) new TaggedHolder(17, null).payload;
        keyStore.setKeyEntry("master", new SecretKeySpec(new byte[32], "AES"), null, null);
        assertEquals("MasterKey{keyAlias=master, isKeyStoreBacked=true}", new TaggedHolder(spec, "master").toString());
    }
}
