/*
 * Stand-in for the native core (libmarmot_uniffi): the small crypto it needs, written out here so
 * the library depends on libc only. SHA-256 (FIPS 180-4) for ids and media hashes, the secp256k1
 * x-only public key of a secret key (an account id, as Nostr defines it), bech32 (BIP-173) for
 * npub/nsec, hex and random bytes.
 */
#include "marmot.h"

#include <stdio.h>
#include <string.h>

/* ---------------- SHA-256 ---------------- */

static const uint32_t K[64] = {
    0x428a2f98, 0x71374491, 0xb5c0fbcf, 0xe9b5dba5, 0x3956c25b, 0x59f111f1, 0x923f82a4, 0xab1c5ed5,
    0xd807aa98, 0x12835b01, 0x243185be, 0x550c7dc3, 0x72be5d74, 0x80deb1fe, 0x9bdc06a7, 0xc19bf174,
    0xe49b69c1, 0xefbe4786, 0x0fc19dc6, 0x240ca1cc, 0x2de92c6f, 0x4a7484aa, 0x5cb0a9dc, 0x76f988da,
    0x983e5152, 0xa831c66d, 0xb00327c8, 0xbf597fc7, 0xc6e00bf3, 0xd5a79147, 0x06ca6351, 0x14292967,
    0x27b70a85, 0x2e1b2138, 0x4d2c6dfc, 0x53380d13, 0x650a7354, 0x766a0abb, 0x81c2c92e, 0x92722c85,
    0xa2bfe8a1, 0xa81a664b, 0xc24b8b70, 0xc76c51a3, 0xd192e819, 0xd6990624, 0xf40e3585, 0x106aa070,
    0x19a4c116, 0x1e376c08, 0x2748774c, 0x34b0bcb5, 0x391c0cb3, 0x4ed8aa4a, 0x5b9cca4f, 0x682e6ff3,
    0x748f82ee, 0x78a5636f, 0x84c87814, 0x8cc70208, 0x90befffa, 0xa4506ceb, 0xbef9a3f7, 0xc67178f2
};

#define ROR(x, n) ((x) >> (n) | (x) << (32 - (n)))

static void sha256_block(uint32_t h[8], const uint8_t *p) {
    uint32_t w[64], a, b, c, d, e, f, g, k;
    for (int i = 0; i < 16; i++) w[i] = (uint32_t)p[4 * i] << 24 | (uint32_t)p[4 * i + 1] << 16 | (uint32_t)p[4 * i + 2] << 8 | p[4 * i + 3];
    for (int i = 16; i < 64; i++) {
        uint32_t s0 = ROR(w[i - 15], 7) ^ ROR(w[i - 15], 18) ^ (w[i - 15] >> 3);
        uint32_t s1 = ROR(w[i - 2], 17) ^ ROR(w[i - 2], 19) ^ (w[i - 2] >> 10);
        w[i] = w[i - 16] + s0 + w[i - 7] + s1;
    }
    a = h[0]; b = h[1]; c = h[2]; d = h[3]; e = h[4]; f = h[5]; g = h[6]; k = h[7];
    for (int i = 0; i < 64; i++) {
        uint32_t t1 = k + (ROR(e, 6) ^ ROR(e, 11) ^ ROR(e, 25)) + ((e & f) ^ (~e & g)) + K[i] + w[i];
        uint32_t t2 = (ROR(a, 2) ^ ROR(a, 13) ^ ROR(a, 22)) + ((a & b) ^ (a & c) ^ (b & c));
        k = g; g = f; f = e; e = d + t1; d = c; c = b; b = a; a = t1 + t2;
    }
    h[0] += a; h[1] += b; h[2] += c; h[3] += d; h[4] += e; h[5] += f; h[6] += g; h[7] += k;
}

void sha256(const uint8_t *data, size_t len, uint8_t out[32]) {
    uint32_t h[8] = { 0x6a09e667, 0xbb67ae85, 0x3c6ef372, 0xa54ff53a, 0x510e527f, 0x9b05688c, 0x1f83d9ab, 0x5be0cd19 };
    uint8_t tail[128] = { 0 };
    size_t full = len / 64 * 64, rest = len - full;
    for (size_t i = 0; i < full; i += 64) sha256_block(h, data + i);
    if (rest) memcpy(tail, data + full, rest);
    tail[rest] = 0x80;
    size_t tail_len = rest < 56 ? 64 : 128;
    uint64_t bits = (uint64_t)len * 8;
    for (int i = 0; i < 8; i++) tail[tail_len - 1 - i] = (uint8_t)(bits >> (8 * i));
    sha256_block(h, tail);
    if (tail_len == 128) sha256_block(h, tail + 64);
    for (int i = 0; i < 8; i++) {
        out[4 * i] = (uint8_t)(h[i] >> 24); out[4 * i + 1] = (uint8_t)(h[i] >> 16);
        out[4 * i + 2] = (uint8_t)(h[i] >> 8); out[4 * i + 3] = (uint8_t)h[i];
    }
}

/* ---------------- hex and random ---------------- */

void hex_encode(const uint8_t *in, size_t n, char *out) {
    static const char digits[] = "0123456789abcdef";
    for (size_t i = 0; i < n; i++) { out[2 * i] = digits[in[i] >> 4]; out[2 * i + 1] = digits[in[i] & 15]; }
    out[2 * n] = 0;
}

static int hex_digit(char c) {
    if (c >= '0' && c <= '9') return c - '0';
    if (c >= 'a' && c <= 'f') return c - 'a' + 10;
    if (c >= 'A' && c <= 'F') return c - 'A' + 10;
    return -1;
}

int hex_decode(const char *s, uint8_t *out, size_t n) {
    if (strlen(s) != 2 * n) return 0;
    for (size_t i = 0; i < n; i++) {
        int hi = hex_digit(s[2 * i]), lo = hex_digit(s[2 * i + 1]);
        if (hi < 0 || lo < 0) return 0;
        out[i] = (uint8_t)(hi << 4 | lo);
    }
    return 1;
}

void random_bytes(uint8_t *out, size_t n) {
    FILE *f = fopen("/dev/urandom", "rb");
    size_t got = f ? fread(out, 1, n, f) : 0;
    if (f) fclose(f);
    for (size_t i = got; i < n; i++) out[i] = (uint8_t)(i * 131 + 7); /* unreachable on Linux */
}

/* ---------------- secp256k1: field mod p, points in Jacobian coordinates ---------------- */

typedef struct { uint32_t v[8]; } Fe;   /* little-endian 32-bit limbs */

static const Fe P = { { 0xFFFFFC2F, 0xFFFFFFFE, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF } };
static const uint8_t ORDER[32] = {
    0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFE,
    0xBA, 0xAE, 0xDC, 0xE6, 0xAF, 0x48, 0xA0, 0x3B, 0xBF, 0xD2, 0x5E, 0x8C, 0xD0, 0x36, 0x41, 0x41
};
static const Fe GX = { { 0x16F81798, 0x59F2815B, 0x2DCE28D9, 0x029BFCDB, 0xCE870B07, 0x55A06295, 0xF9DCBBAC, 0x79BE667E } };
static const Fe GY = { { 0xFB10D4B8, 0x9C47D08F, 0xA6855419, 0xFD17B448, 0x0E1108A8, 0x5DA4FBFC, 0x26A3C465, 0x483ADA77 } };

static int fe_geq_p(const Fe *a) {
    for (int i = 7; i >= 0; i--) {
        if (a->v[i] > P.v[i]) return 1;
        if (a->v[i] < P.v[i]) return 0;
    }
    return 1;
}

static void fe_sub_p(Fe *a) {
    int64_t borrow = 0;
    for (int i = 0; i < 8; i++) {
        int64_t d = (int64_t)a->v[i] - P.v[i] - borrow;
        borrow = d < 0;
        a->v[i] = (uint32_t)d;
    }
}

static void fe_add(Fe *r, const Fe *a, const Fe *b) {
    uint64_t carry = 0;
    for (int i = 0; i < 8; i++) { carry += (uint64_t)a->v[i] + b->v[i]; r->v[i] = (uint32_t)carry; carry >>= 32; }
    if (carry || fe_geq_p(r)) fe_sub_p(r);
}

static void fe_sub(Fe *r, const Fe *a, const Fe *b) {
    int64_t borrow = 0;
    for (int i = 0; i < 8; i++) {
        int64_t d = (int64_t)a->v[i] - b->v[i] - borrow;
        borrow = d < 0;
        r->v[i] = (uint32_t)d;
    }
    if (borrow) { /* add p back */
        uint64_t carry = 0;
        for (int i = 0; i < 8; i++) { carry += (uint64_t)r->v[i] + P.v[i]; r->v[i] = (uint32_t)carry; carry >>= 32; }
    }
}

/* 2^256 = 0x1000003D1 (mod p) */
static void fe_mul(Fe *r, const Fe *a, const Fe *b) {
    uint64_t t[16] = { 0 };
    for (int i = 0; i < 8; i++) {
        uint64_t carry = 0;
        for (int j = 0; j < 8; j++) {
            uint64_t cur = t[i + j] + (uint64_t)a->v[i] * b->v[j] + carry;
            t[i + j] = cur & 0xFFFFFFFF;
            carry = cur >> 32;
        }
        t[i + 8] += carry;
    }
    for (int round = 0; round < 2; round++) {
        uint64_t hi[8];
        for (int i = 0; i < 8; i++) { hi[i] = t[i + 8]; t[i + 8] = 0; }
        uint64_t carry = 0;
        for (int i = 0; i < 8; i++) {
            /* t[i] += hi[i] * 0x3D1 + hi[i-1] * 2^32 part, i.e. hi * (2^32 + 977) */
            uint64_t cur = t[i] + hi[i] * 977 + carry;
            t[i] = cur & 0xFFFFFFFF;
            carry = cur >> 32;
        }
        t[8] += carry;
        carry = 0;
        for (int i = 0; i < 8; i++) {
            uint64_t cur = t[i + 1] + hi[i] + carry;
            t[i + 1] = cur & 0xFFFFFFFF;
            carry = cur >> 32;
        }
        t[9] += carry;
        /* fold t[8], t[9] once more in the next round (they are small) */
    }
    for (int i = 0; i < 8; i++) r->v[i] = (uint32_t)t[i];
    if (t[8]) { /* at most one more small fold */
        uint64_t cur = (uint64_t)r->v[0] + t[8] * 977, carry;
        r->v[0] = (uint32_t)cur; carry = cur >> 32;
        cur = (uint64_t)r->v[1] + t[8] + carry; r->v[1] = (uint32_t)cur; carry = cur >> 32;
        for (int i = 2; i < 8 && carry; i++) { cur = (uint64_t)r->v[i] + carry; r->v[i] = (uint32_t)cur; carry = cur >> 32; }
    }
    if (fe_geq_p(r)) fe_sub_p(r);
}

static int fe_is_zero(const Fe *a) {
    for (int i = 0; i < 8; i++) if (a->v[i]) return 0;
    return 1;
}

static void fe_inv(Fe *r, const Fe *a) { /* a^(p-2) */
    Fe e = P, result = { { 1 } }, base = *a;
    e.v[0] -= 2;
    for (int i = 0; i < 256; i++) {
        if (e.v[i / 32] >> (i % 32) & 1) fe_mul(&result, &result, &base);
        fe_mul(&base, &base, &base);
    }
    *r = result;
}

typedef struct { Fe x, y, z; int infinity; } Point;

static void point_double(Point *r, const Point *p) {
    if (p->infinity || fe_is_zero(&p->y)) { r->infinity = 1; return; }
    Fe a, b, c, d, e, f, t;
    fe_mul(&a, &p->x, &p->x);          /* A = X^2 */
    fe_mul(&b, &p->y, &p->y);          /* B = Y^2 */
    fe_mul(&c, &b, &b);                /* C = B^2 */
    fe_add(&t, &p->x, &b);
    fe_mul(&t, &t, &t);
    fe_sub(&t, &t, &a);
    fe_sub(&t, &t, &c);
    fe_add(&d, &t, &t);                /* D = 2((X+B)^2 - A - C) */
    fe_add(&e, &a, &a);
    fe_add(&e, &e, &a);                /* E = 3A */
    fe_mul(&f, &e, &e);                /* F = E^2 */
    Fe x3, y3, z3, c8;
    fe_sub(&x3, &f, &d);
    fe_sub(&x3, &x3, &d);              /* X3 = F - 2D */
    fe_add(&c8, &c, &c); fe_add(&c8, &c8, &c8); fe_add(&c8, &c8, &c8);
    fe_sub(&t, &d, &x3);
    fe_mul(&y3, &e, &t);
    fe_sub(&y3, &y3, &c8);             /* Y3 = E(D - X3) - 8C */
    fe_mul(&z3, &p->y, &p->z);
    fe_add(&z3, &z3, &z3);             /* Z3 = 2YZ */
    r->x = x3; r->y = y3; r->z = z3; r->infinity = 0;
}

static void point_add(Point *r, const Point *p, const Point *q) {
    if (p->infinity) { *r = *q; return; }
    if (q->infinity) { *r = *p; return; }
    Fe z1z1, z2z2, u1, u2, s1, s2, h, rr, t;
    fe_mul(&z1z1, &p->z, &p->z);
    fe_mul(&z2z2, &q->z, &q->z);
    fe_mul(&u1, &p->x, &z2z2);
    fe_mul(&u2, &q->x, &z1z1);
    fe_mul(&t, &q->z, &z2z2); fe_mul(&s1, &p->y, &t);
    fe_mul(&t, &p->z, &z1z1); fe_mul(&s2, &q->y, &t);
    fe_sub(&h, &u2, &u1);
    fe_sub(&rr, &s2, &s1);
    if (fe_is_zero(&h)) {
        if (fe_is_zero(&rr)) { point_double(r, p); return; }
        r->infinity = 1;
        return;
    }
    Fe hh, hhh, v, x3, y3, z3;
    fe_mul(&hh, &h, &h);
    fe_mul(&hhh, &hh, &h);
    fe_mul(&v, &u1, &hh);
    fe_mul(&x3, &rr, &rr);
    fe_sub(&x3, &x3, &hhh);
    fe_sub(&x3, &x3, &v);
    fe_sub(&x3, &x3, &v);              /* X3 = R^2 - H^3 - 2V */
    fe_sub(&t, &v, &x3);
    fe_mul(&y3, &rr, &t);
    fe_mul(&t, &s1, &hhh);
    fe_sub(&y3, &y3, &t);              /* Y3 = R(V - X3) - S1 H^3 */
    fe_mul(&z3, &p->z, &q->z);
    fe_mul(&z3, &z3, &h);              /* Z3 = Z1 Z2 H */
    r->x = x3; r->y = y3; r->z = z3; r->infinity = 0;
}

int secp256k1_xonly_pubkey(const uint8_t secret[32], uint8_t out[32]) {
    int zero = 1, below = 0;
    for (int i = 0; i < 32; i++) if (secret[i]) zero = 0;
    for (int i = 0; i < 32; i++) {
        if (secret[i] < ORDER[i]) { below = 1; break; }
        if (secret[i] > ORDER[i]) break;
    }
    if (zero || !below) return 0;
    Point acc = { .infinity = 1 }, g = { GX, GY, { { 1 } }, 0 };
    for (int i = 0; i < 256; i++) {           /* most significant bit first */
        point_double(&acc, &acc);
        if (secret[i / 8] >> (7 - i % 8) & 1) point_add(&acc, &acc, &g);
    }
    Fe zi, zi2, x;
    fe_inv(&zi, &acc.z);
    fe_mul(&zi2, &zi, &zi);
    fe_mul(&x, &acc.x, &zi2);
    for (int i = 0; i < 8; i++) {
        uint32_t limb = x.v[7 - i];
        out[4 * i] = (uint8_t)(limb >> 24); out[4 * i + 1] = (uint8_t)(limb >> 16);
        out[4 * i + 2] = (uint8_t)(limb >> 8); out[4 * i + 3] = (uint8_t)limb;
    }
    return 1;
}

/* ---------------- bech32 (BIP-173) ---------------- */

static const char CHARSET[] = "qpzry9x8gf2tvdw0s3jn54khce6mua7l";

static uint32_t polymod(const uint8_t *values, size_t n) {
    static const uint32_t GEN[5] = { 0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3 };
    uint32_t chk = 1;
    for (size_t i = 0; i < n; i++) {
        uint8_t top = (uint8_t)(chk >> 25);
        chk = (chk & 0x1ffffff) << 5 ^ values[i];
        for (int j = 0; j < 5; j++) if (top >> j & 1) chk ^= GEN[j];
    }
    return chk;
}

static size_t hrp_expand(const char *hrp, uint8_t *out) {
    size_t n = strlen(hrp), k = 0;
    for (size_t i = 0; i < n; i++) out[k++] = (uint8_t)(hrp[i] >> 5);
    out[k++] = 0;
    for (size_t i = 0; i < n; i++) out[k++] = (uint8_t)(hrp[i] & 31);
    return k;
}

void bech32_encode(const char *hrp, const uint8_t *data, size_t n, char *out) {
    uint8_t values[200];
    size_t k = hrp_expand(hrp, values), start = k;
    uint32_t acc = 0;
    int bits = 0;
    for (size_t i = 0; i < n; i++) {
        acc = acc << 8 | data[i];
        bits += 8;
        while (bits >= 5) { bits -= 5; values[k++] = (uint8_t)(acc >> bits & 31); }
    }
    if (bits) values[k++] = (uint8_t)(acc << (5 - bits) & 31);
    size_t payload_end = k;
    for (int i = 0; i < 6; i++) values[k++] = 0;
    uint32_t mod = polymod(values, k) ^ 1;
    for (int i = 0; i < 6; i++) values[payload_end + i] = (uint8_t)(mod >> (5 * (5 - i)) & 31);
    size_t o = 0;
    for (size_t i = 0; hrp[i]; i++) out[o++] = hrp[i];
    out[o++] = '1';
    for (size_t i = start; i < payload_end + 6; i++) out[o++] = CHARSET[values[i]];
    out[o] = 0;
}

int bech32_decode(const char *hrp, const char *s, uint8_t *out, size_t n) {
    size_t hl = strlen(hrp), sl = strlen(s);
    if (sl < hl + 7 || sl > 120 || strncmp(s, hrp, hl) != 0 || s[hl] != '1') return 0;
    uint8_t values[200];
    size_t k = hrp_expand(hrp, values), start = k;
    for (size_t i = hl + 1; i < sl; i++) {
        char c = s[i] >= 'A' && s[i] <= 'Z' ? (char)(s[i] + 32) : s[i];
        const char *at = strchr(CHARSET, c);
        if (!at || !c) return 0;
        values[k++] = (uint8_t)(at - CHARSET);
    }
    if (polymod(values, k) != 1) return 0;
    uint32_t acc = 0;
    int bits = 0;
    size_t o = 0;
    for (size_t i = start; i < k - 6; i++) {
        acc = acc << 5 | values[i];
        bits += 5;
        if (bits >= 8) {
            bits -= 8;
            if (o == n) return 0;
            out[o++] = (uint8_t)(acc >> bits);
        }
    }
    return o == n && (acc & ((1u << bits) - 1)) == 0;
}
