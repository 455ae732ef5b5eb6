/*
 * Stand-in for the native core (libmarmot_uniffi): the UniFFI 0.29 runtime part. RustBuffer
 * memory, the serialisation helpers, the call status with MarmotKitError variants, the futures
 * (rust_future_* for each result family in use), the contract version and the callback vtables.
 */
#include "marmot.h"

#include <pthread.h>
#include <stdlib.h>
#include <string.h>

/* ---------------- RustBuffer ---------------- */

RustBuffer rb_alloc(int64_t size) {
    RustBuffer b;
    b.capacity = size > 0 ? size : 1;
    b.len = size > 0 ? size : 0;
    b.data = calloc((size_t)b.capacity, 1);
    return b;
}

void rb_release(RustBuffer b) { free(b.data); }

char *rb_take_string(RustBuffer b) {
    char *s = malloc((size_t)b.len + 1);
    if (b.len > 0) memcpy(s, b.data, (size_t)b.len);
    s[b.len] = 0;
    rb_release(b);
    return s;
}

RustBuffer rb_from_string(const char *s) {
    size_t n = strlen(s);
    RustBuffer b = rb_alloc((int64_t)n);
    memcpy(b.data, s, n);
    b.len = (int64_t)n;
    return b;
}

RustBuffer ffi_marmot_uniffi_rustbuffer_alloc(int64_t size, RustCallStatus *status) {
    status->code = CALL_OK;
    return rb_alloc(size);
}

void ffi_marmot_uniffi_rustbuffer_free(RustBuffer buf, RustCallStatus *status) {
    status->code = CALL_OK;
    rb_release(buf);
}

RustBuffer ffi_marmot_uniffi_rustbuffer_from_bytes(ForeignBytes bytes, RustCallStatus *status) {
    status->code = CALL_OK;
    RustBuffer b = rb_alloc(bytes.len);
    if (bytes.len > 0) memcpy(b.data, bytes.data, (size_t)bytes.len);
    return b;
}

RustBuffer ffi_marmot_uniffi_rustbuffer_reserve(RustBuffer buf, int64_t additional, RustCallStatus *status) {
    status->code = CALL_OK;
    if (buf.capacity - buf.len < additional) {
        buf.capacity = buf.len + additional;
        buf.data = realloc(buf.data, (size_t)buf.capacity);
    }
    return buf;
}

/* ---------------- writer ---------------- */

void w_init(Writer *w) { w->data = NULL; w->len = 0; w->cap = 0; }

void w_bytes(Writer *w, const void *p, size_t n) {
    if (w->len + (int64_t)n > w->cap) {
        w->cap = (w->len + (int64_t)n) * 2 + 64;
        w->data = realloc(w->data, (size_t)w->cap);
    }
    memcpy(w->data + w->len, p, n);
    w->len += (int64_t)n;
}

void w_u8(Writer *w, uint8_t v) { w_bytes(w, &v, 1); }

void w_i32(Writer *w, int32_t v) {
    uint8_t b[4] = { (uint8_t)(v >> 24), (uint8_t)(v >> 16), (uint8_t)(v >> 8), (uint8_t)v };
    w_bytes(w, b, 4);
}

void w_u64(Writer *w, uint64_t v) {
    uint8_t b[8];
    for (int i = 0; i < 8; i++) b[i] = (uint8_t)(v >> (56 - 8 * i));
    w_bytes(w, b, 8);
}

void w_bool(Writer *w, int v) { w_u8(w, v ? 1 : 0); }

void w_str(Writer *w, const char *s) {
    size_t n = s ? strlen(s) : 0;
    w_i32(w, (int32_t)n);
    if (n) w_bytes(w, s, n);
}

void w_none(Writer *w) { w_u8(w, 0); }

void w_opt_str(Writer *w, const char *s) {
    if (!s) { w_none(w); return; }
    w_u8(w, 1);
    w_str(w, s);
}

void w_opt_u64(Writer *w, int present, uint64_t v) {
    if (!present) { w_none(w); return; }
    w_u8(w, 1);
    w_u64(w, v);
}

void w_opt_u32(Writer *w, int present, uint32_t v) {
    if (!present) { w_none(w); return; }
    w_u8(w, 1);
    w_i32(w, (int32_t)v);
}

void w_strs(Writer *w, char **items, int n) {
    w_i32(w, n);
    for (int i = 0; i < n; i++) w_str(w, items[i]);
}

RustBuffer w_finish(Writer *w) {
    RustBuffer b = rb_alloc(w->len);
    if (w->len) memcpy(b.data, w->data, (size_t)w->len);
    b.len = w->len;
    free(w->data);
    w_init(w);
    return b;
}

/* ---------------- reader ---------------- */

void r_init(Reader *r, RustBuffer b) { r->p = b.data; r->len = b.len; r->pos = 0; r->bad = 0; }

static int r_need(Reader *r, int64_t n) {
    if (r->bad || n < 0 || r->pos + n > r->len) { r->bad = 1; return 0; }
    return 1;
}

uint8_t r_u8(Reader *r) { return r_need(r, 1) ? r->p[r->pos++] : 0; }

int32_t r_i32(Reader *r) {
    if (!r_need(r, 4)) return 0;
    const uint8_t *b = r->p + r->pos;
    r->pos += 4;
    return (int32_t)((uint32_t)b[0] << 24 | (uint32_t)b[1] << 16 | (uint32_t)b[2] << 8 | b[3]);
}

uint64_t r_u64(Reader *r) {
    if (!r_need(r, 8)) return 0;
    uint64_t v = 0;
    for (int i = 0; i < 8; i++) v = v << 8 | r->p[r->pos + i];
    r->pos += 8;
    return v;
}

int r_bool(Reader *r) { return r_u8(r) != 0; }

char *r_str(Reader *r) {
    int32_t n = r_i32(r);
    if (!r_need(r, n)) return strdup("");
    char *s = malloc((size_t)n + 1);
    memcpy(s, r->p + r->pos, (size_t)n);
    s[n] = 0;
    r->pos += n;
    return s;
}

char *r_opt_str(Reader *r) { return r_u8(r) ? r_str(r) : NULL; }

int r_opt_u64(Reader *r, uint64_t *out) {
    if (!r_u8(r)) return 0;
    *out = r_u64(r);
    return 1;
}

int r_opt_u32(Reader *r, uint32_t *out) {
    if (!r_u8(r)) return 0;
    *out = (uint32_t)r_i32(r);
    return 1;
}

char **r_strs(Reader *r, int *n) {
    int32_t count = r_i32(r);
    if (count < 0 || count > r->len) { r->bad = 1; count = 0; }
    char **items = calloc((size_t)count + 1, sizeof(char *));
    for (int i = 0; i < count; i++) items[i] = r_str(r);
    *n = count;
    return items;
}

void free_strs(char **items, int n) {
    if (!items) return;
    for (int i = 0; i < n; i++) free(items[i]);
    free(items);
}

/* ---------------- errors ---------------- */

void fail0(Failure *f, int32_t tag) { if (!f->set) { f->set = 1; f->tag = tag; } }

void fail1(Failure *f, int32_t tag, const char *a) {
    if (f->set) return;
    fail0(f, tag);
    f->a = strdup(a ? a : "");
}

void fail2(Failure *f, int32_t tag, const char *a, const char *b) {
    if (f->set) return;
    fail1(f, tag, a);
    f->b = strdup(b ? b : "");
}

void fail_list(Failure *f, int32_t tag, const char *a, char **list, int n) {
    if (f->set) return;
    fail1(f, tag, a);
    f->list = calloc((size_t)n + 1, sizeof(char *));
    for (int i = 0; i < n; i++) f->list[i] = strdup(list[i]);
    f->list_n = n;
}

/* Serialises the failure as the MarmotKitError variant: the tag, then the fields it carries. */
static RustBuffer failure_buffer(Failure *f) {
    Writer w;
    w_init(&w);
    w_i32(&w, f->tag);
    if (f->a) w_str(&w, f->a);
    if (f->b) w_str(&w, f->b);
    if (f->list) w_strs(&w, f->list, f->list_n);
    free(f->a);
    free(f->b);
    free_strs(f->list, f->list_n);
    memset(f, 0, sizeof *f);
    return w_finish(&w);
}

void failure_to_status(Failure *f, RustCallStatus *status) {
    if (!f->set) { status->code = CALL_OK; return; }
    status->code = CALL_ERROR;
    status->error_buf = failure_buffer(f);
}

/* ---------------- lock and deferred wake-ups ---------------- */

static pthread_mutex_t big_lock = PTHREAD_MUTEX_INITIALIZER;
typedef struct { ContinuationCallback cb; uint64_t data; } Wake;
static Wake *wakes;
static int wake_count, wake_cap;

void global_lock(void) { pthread_mutex_lock(&big_lock); }

void global_unlock(void) {
    Wake *fire = wakes;
    int n = wake_count;
    wakes = NULL;
    wake_count = wake_cap = 0;
    pthread_mutex_unlock(&big_lock);
    for (int i = 0; i < n; i++) fire[i].cb(fire[i].data, 0 /* READY */);
    free(fire);
}

/* ---------------- futures ---------------- */

Future *future_new(void) { return calloc(1, sizeof(Future)); }

void future_wake(Future *f) {
    f->ready = 1;
    if (!f->waiter) return;
    if (wake_count == wake_cap) {
        wake_cap = wake_cap * 2 + 8;
        wakes = realloc(wakes, sizeof(Wake) * (size_t)wake_cap);
    }
    wakes[wake_count].cb = f->waiter;
    wakes[wake_count].data = f->waiter_data;
    wake_count++;
    f->waiter = NULL;
}

static int64_t future_finish(Future *f, Failure *fail) {
    if (fail && fail->set) {
        f->code = CALL_ERROR;
        f->error_buf = failure_buffer(fail);
    }
    f->ready = 1;
    return (int64_t)(intptr_t)f;
}

int64_t future_done(Failure *fail, Writer *result) {
    Future *f = future_new();
    if (!(fail && fail->set) && result) f->buffer = w_finish(result);
    else if (result) free(result->data);
    return future_finish(f, fail);
}

int64_t future_done_void(Failure *fail) { return future_finish(future_new(), fail); }

int64_t future_done_pointer(Failure *fail, void *p) {
    Future *f = future_new();
    f->pointer = p;
    return future_finish(f, fail);
}

static void poll(int64_t handle, ContinuationCallback cb, uint64_t data) {
    Future *f = (Future *)(intptr_t)handle;
    global_lock();
    int ready = f->ready;
    if (!ready) { f->waiter = cb; f->waiter_data = data; }
    global_unlock();
    if (ready) cb(data, 0 /* READY */);
}

static Future *complete(int64_t handle, RustCallStatus *status) {
    Future *f = (Future *)(intptr_t)handle;
    global_lock();
    status->code = f->code;
    if (f->code != CALL_OK) {
        status->error_buf = f->error_buf;
        f->error_buf.data = NULL;
    }
    global_unlock();
    return f;
}

void subscription_forget_future(Future *f); /* core.c: drops a next() still waiting */

static void future_free(int64_t handle) {
    Future *f = (Future *)(intptr_t)handle;
    global_lock();
    if (f->waiting_on) subscription_forget_future(f);
    global_unlock();
    free(f->buffer.data);
    free(f->error_buf.data);
    free(f);
}

static void future_cancel(int64_t handle) {
    Future *f = (Future *)(intptr_t)handle;
    global_lock();
    if (f->waiting_on) subscription_forget_future(f);
    future_wake(f);
    global_unlock();
}

#define FUTURE_FAMILY(name)                                                                  \
    void ffi_marmot_uniffi_rust_future_poll_##name(int64_t h, ContinuationCallback cb, uint64_t d) { poll(h, cb, d); } \
    void ffi_marmot_uniffi_rust_future_free_##name(int64_t h) { future_free(h); }            \
    void ffi_marmot_uniffi_rust_future_cancel_##name(int64_t h) { future_cancel(h); }

FUTURE_FAMILY(rust_buffer)
FUTURE_FAMILY(void)
FUTURE_FAMILY(pointer)

RustBuffer ffi_marmot_uniffi_rust_future_complete_rust_buffer(int64_t h, RustCallStatus *status) {
    Future *f = complete(h, status);
    RustBuffer b = f->buffer;
    if (f->code != CALL_OK || !b.data) b = rb_alloc(0);
    f->buffer.data = NULL;
    return b;
}

void ffi_marmot_uniffi_rust_future_complete_void(int64_t h, RustCallStatus *status) { complete(h, status); }

void *ffi_marmot_uniffi_rust_future_complete_pointer(int64_t h, RustCallStatus *status) {
    return complete(h, status)->pointer;
}

/* ---------------- contract and callback interfaces ---------------- */

uint32_t ffi_marmot_uniffi_uniffi_contract_version(void) { return 29; }

/* The foreign side hands over its vtables; this stand-in keeps them but calls no foreign signer
 * or secret store: keys stay in its own memory. */
static const void *external_signer_vtable, *secret_store_vtable;

void uniffi_marmot_uniffi_fn_init_callback_vtable_externalaccountsignerffi(const void *vtable) {
    external_signer_vtable = vtable;
}

void uniffi_marmot_uniffi_fn_init_callback_vtable_secretstore(const void *vtable) {
    secret_store_vtable = vtable;
}
