/*
 * Stand-in for the native core (libmarmot_uniffi): not the real MLS-over-Nostr engine, but a plain
 * in-memory model of accounts, profiles, groups, messages and media that speaks the UniFFI 0.29 C
 * ABI the Kotlin bindings in dev/ipf/marmotkit load through JNA. Shared declarations.
 */
#ifndef MARMOT_STANDIN_H
#define MARMOT_STANDIN_H

#include <stdint.h>
#include <stddef.h>

/* ---- UniFFI 0.29 ABI types ---- */
typedef struct { int64_t capacity; int64_t len; uint8_t *data; } RustBuffer;
typedef struct { int32_t len; const uint8_t *data; } ForeignBytes;
typedef struct { int8_t code; RustBuffer error_buf; } RustCallStatus;
typedef void (*ContinuationCallback)(uint64_t data, int8_t poll_result);

#define CALL_OK 0
#define CALL_ERROR 1
#define CALL_PANIC 2

/* ---- growable byte writer (big-endian, UniFFI serialisation) ---- */
typedef struct { uint8_t *data; int64_t len, cap; } Writer;
void w_init(Writer *w);
void w_bytes(Writer *w, const void *p, size_t n);
void w_u8(Writer *w, uint8_t v);
void w_i32(Writer *w, int32_t v);
void w_u64(Writer *w, uint64_t v);
void w_bool(Writer *w, int v);
void w_str(Writer *w, const char *s);            /* int32 length + UTF-8 */
void w_opt_str(Writer *w, const char *s);        /* NULL -> none */
void w_opt_u64(Writer *w, int present, uint64_t v);
void w_opt_u32(Writer *w, int present, uint32_t v);
void w_none(Writer *w);
void w_strs(Writer *w, char **items, int n);     /* Sequence<String> */
RustBuffer w_finish(Writer *w);                  /* hands the bytes over as a RustBuffer */

/* ---- reader over a lowered argument ---- */
typedef struct { const uint8_t *p; int64_t len, pos; int bad; } Reader;
void r_init(Reader *r, RustBuffer b);
uint8_t r_u8(Reader *r);
int32_t r_i32(Reader *r);
uint64_t r_u64(Reader *r);
int r_bool(Reader *r);
char *r_str(Reader *r);                          /* malloc'd, NUL-terminated */
char *r_opt_str(Reader *r);                      /* NULL when none */
int r_opt_u64(Reader *r, uint64_t *out);         /* 1 when present */
int r_opt_u32(Reader *r, uint32_t *out);
char **r_strs(Reader *r, int *n);                /* Sequence<String> */
void free_strs(char **items, int n);

RustBuffer rb_alloc(int64_t size);
void rb_release(RustBuffer b);
char *rb_take_string(RustBuffer b);              /* top-level String argument: raw UTF-8, freed */
RustBuffer rb_from_string(const char *s);        /* top-level String return */

/* ---- errors: a MarmotKitError variant in the call status ---- */
typedef struct { int set; int32_t tag; char *a; char *b; char **list; int list_n; } Failure;
void fail0(Failure *f, int32_t tag);
void fail1(Failure *f, int32_t tag, const char *a);
void fail2(Failure *f, int32_t tag, const char *a, const char *b);
void fail_list(Failure *f, int32_t tag, const char *a, char **list, int n);
void failure_to_status(Failure *f, RustCallStatus *status);

/* MarmotKitError tags (FfiConverterTypeMarmotKitError) */
enum {
    E_USER_BLOCKED = 1, E_DUPLICATE_IDENTITY = 13, E_UNKNOWN_ACCOUNT = 14, E_UNKNOWN_GROUP = 15,
    E_GROUP_INVITE_NOT_PENDING = 16, E_INVALID_MEDIA_REFERENCE = 27, E_MEDIA_UNFETCHABLE = 31,
    E_MEDIA_DOWNLOAD_FAILED = 32, E_INVALID_HEX = 33, E_INVALID_IDENTITY = 34, E_NO_USABLE_RELAY = 41,
    E_RUNTIME_STOPPING = 53, E_NOT_GROUP_ADMIN = 57, E_ADMIN_CANNOT_SELF_REMOVE = 58,
    E_WOULD_REMOVE_LAST_ADMIN = 61, E_DISBANDING_NOT_ENABLED = 63, E_GROUP_REMOVED = 66,
    E_MEMBER_NOT_IN_GROUP = 70, E_ALREADY_ADMIN = 71, E_NOT_ADMIN = 72, E_STORAGE_CLOSED = 74,
    E_EMPTY_PASSPHRASE = 78, E_IO = 80, E_RUNTIME = 103
};

/* ---- futures: every async call has its result ready when it returns, except a
 *      subscription's next(), which completes when something arrives or the subscription closes ---- */
typedef struct Future Future;
typedef void (*FutureFill)(Future *f, void *ctx);   /* called under the lock to produce the result */
struct Future {
    int ready;
    int8_t code;
    RustBuffer error_buf;
    RustBuffer buffer;        /* rust_buffer result */
    void *pointer;            /* pointer result */
    uint64_t scalar;          /* integer results */
    ContinuationCallback waiter;
    uint64_t waiter_data;
    struct Subscription *waiting_on;
};
int64_t future_done(Failure *f, Writer *result);       /* rust_buffer family */
int64_t future_done_void(Failure *f);
int64_t future_done_pointer(Failure *f, void *p);
Future *future_new(void);
void future_wake(Future *f);                           /* call with the lock held; fires after unlock */
void global_lock(void);
void global_unlock(void);                              /* fires the wake-ups queued while locked */

/* ---- crypto helpers (crypto.c) ---- */
void sha256(const uint8_t *data, size_t len, uint8_t out[32]);
void hex_encode(const uint8_t *in, size_t n, char *out);  /* out: 2n+1 */
int hex_decode(const char *s, uint8_t *out, size_t n);    /* exact length, 1 on success */
int secp256k1_xonly_pubkey(const uint8_t secret[32], uint8_t out[32]); /* 0 for an invalid secret */
void random_bytes(uint8_t *out, size_t n);
void bech32_encode(const char *hrp, const uint8_t *data, size_t n, char *out); /* out >= 100 */
int bech32_decode(const char *hrp, const char *s, uint8_t *out, size_t n);     /* 1 on success */

#endif
