/*
 * Coroutine body that opens an "ncryptsec" backup. It Bech32-decodes the text and checks its
 * length, version byte and scrypt cost. It derives a 32-byte key from the NFKC-normalized password
 * with scrypt, then decrypts the payload with XChaCha20-Poly1305. Any failure is rethrown
 * unchecked to the coroutine caller, and the password bytes and key are zeroed on every path.
 */
package expo.modules.marmottest;

import com.goterl.lazysodium.LazySodiumAndroid;

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import unnamed.Bech32;
import unnamed.BufferSource;
import unnamed.ByteUtils;
import unnamed.LazyValue;
import unnamed.SodiumHolder;
import unnamed.SuspendingLambda;
import unnamed.UserFacingException;

/** Opens an "ncryptsec" backup with its password and returns the 32-byte secret. */
public final class BackupDecryptor extends SuspendingLambda implements Function2 {
    public final String $backupText;
    public final String $password;

    public BackupDecryptor(
        String backupText,
        String str,
        Continuation continuation
    ) {
        // Arity 2 matches the invoke(scope, continuation) signature.
        super(2, continuation);
        this.$backupText = backupText;
        this.$password = str;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a new instance that carries the same backup text and password.
        return new BackupDecryptor($backupText, $password, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope2, Object continuation) {
        return ((BackupDecryptor) create((CoroutineScope) coroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // If the coroutine was resumed with a failure, it is rethrown here before any work is
            // done.
            ResultKt.throwOnFailure(result);
            LazyValue sodium = SodiumHolder.lazySodium;
            String backupText = this.$backupText;
            String password = this.$password;
            byte[] decoded;
            try {
                // A bad checksum or the wrong prefix becomes a user-facing message, with the
                // original error kept as the cause.
                decoded = Bech32.decode("ncryptsec", backupText);
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException("This file is not a Draririo backup", e);
            }
            // Layout: version, log2(N), 16-byte salt, 24-byte nonce, 1-byte key security, 48-byte ciphertext.
            if (decoded.length != 91 || decoded[0] != 2) {
                BufferSource.fail("This backup was made in a format Draririo cannot read");
                return null;
            }
            byte logN = decoded[1];
            // Only log2(N) values 16 to 22 inclusive are accepted, which caps the scrypt memory
            // cost; for example, 16 gives N = 65536.
            if (logN < 16 || logN >= 23) {
                BufferSource.fail("This backup was made in a format Draririo cannot read");
                return null;
            }
            byte[] salt = ByteUtils.copyOfRange(decoded, 2, 18);
            byte[] nonce = ByteUtils.copyOfRange(decoded, 18, 42);
            // The key-security byte is passed as associated data, so changing it makes decryption
            // fail even though it is not encrypted.
            byte[] keySecurity = ByteUtils.copyOfRange(decoded, 42, 43);
            byte[] ciphertext = ByteUtils.copyOfRange(decoded, 43, 91);
            String normalized = Normalizer.normalize(password, Normalizer.Form.NFKC);
            byte[] passwordBytes = normalized.getBytes(StandardCharsets.UTF_8);
            byte[] key = new byte[32];
            // 48 ciphertext bytes minus the 16-byte Poly1305 tag leaves exactly 32 plaintext
            // bytes.
            byte[] plaintext = new byte[32];
            try {
                long passwordLength = passwordBytes.length;
                long saltLength = salt.length;
                // The shift is done on a long; with logN 20 this gives 1048576.
                long costN = 1L << logN;
                // scrypt is run with r = 8, p = 1 and a 32-byte output; a nonzero return means the
                // key could not be derived.
                if (Scrypt.crypto_pwhash_scryptsalsa208sha256_ll(passwordBytes, passwordLength, salt, saltLength, costN, 8, 1, key, 32L) != 0) {
                    throw new IllegalStateException("The phone could not prepare the backup key");
                }
                boolean opened = ((LazySodiumAndroid) SodiumHolder.lazySodium.getValue())
                        .cryptoAeadXChaCha20Poly1305IetfDecrypt(plaintext, new long[]{0L}, null, ciphertext, ciphertext.length,
                        keySecurity, keySecurity.length, nonce, key);
                // A wrong password and a tampered payload both fail tag verification, so both end
                // up as this UserFacingException with code 11.
                if (!opened) {
                    throw new UserFacingException("That password does not open this backup", 11);
                }
                // The plaintext is returned to the caller and is not wiped here; only the password
                // bytes and the key are.
                return plaintext;
            } finally {
                // Wipe the password bytes and the derived key whatever the outcome.
                Arrays.fill(passwordBytes, 0, passwordBytes.length, (byte) 0);
                Arrays.fill(key, 0, 32, (byte) 0);
            }
        } catch (Throwable failure) {
            // Every failure, checked ones included, leaves unchanged and unwrapped.
            throw sneakyThrow(failure);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as is.
        throw (T) thrown;
    }
}
