// Stand-in for an obfuscated factory of message digests.
package hashing;

public interface DigestFactory {
    Object createSha256Digest();
}
