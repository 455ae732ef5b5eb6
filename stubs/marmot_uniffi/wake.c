/*
 * Stand-in for the native core (libmarmot_uniffi): the catch-up after a push wake
 * (collectNotificationsAfterWake) and the i64 future family it returns through. The instance syncs
 * with its relays, then each chat message (kinds 9 and 1) that no notification subscription of a
 * local account in the chat has had yet goes to that account's open notification subscriptions;
 * the result is how many notifications that makes. Each message keeps the accounts whose
 * notification subscriptions had it (live or from a wake).
 */
#include <stdlib.h>
#include <string.h>

#include "core.h"

void sub_push(Subscription *sub, RustBuffer item); /* core.c */

static Future *i64_future(Failure *f, int64_t value) {
    Future *future = future_new();
    if (f->set) {
        RustCallStatus status = { 0 };
        failure_to_status(f, &status);
        future->code = status.code;
        future->error_buf = status.error_buf;
    }
    future->scalar = (uint64_t)value;
    future->ready = 1;
    return future;
}

int64_t uniffi_marmot_uniffi_fn_method_marmot_collect_notifications_after_wake(Marmot *m, int32_t max_wait_ms, RustBuffer source) {
    (void)max_wait_ms;                               /* the relays here answer at once */
    rb_release(source);
    api_enter(m);
    Failure f = { 0 };
    int64_t collected = 0;
    int listening = 0;
    for (int i = 0; i < m->subs_n; i++) if (m->subs[i]->kind == SUB_NOTIFICATIONS && !m->subs[i]->closed) listening = 1;
    if (m->closed) fail1(&f, E_STORAGE_CLOSED, m->store->root);
    else if (listening) {
        marmot_sync(m);
        Store *s = m->store;
        for (int i = 0; i < s->groups_n; i++) {
            Group *g = &s->groups[i];
            for (int j = 0; j < g->messages_n; j++) {
                Message *msg = &g->messages[j];
                if (msg->kind != 9 && msg->kind != 1) continue;
                for (int k = 0; k < s->accounts_n; k++) {
                    Account *a = &s->accounts[k];
                    if (!hears_of(g, a) || list_has(msg->notified, msg->notified_n, a->id)) continue;
                    for (int q = 0; q < m->subs_n; q++) {
                        Subscription *sub = m->subs[q];
                        if (sub->kind == SUB_NOTIFICATIONS && !sub->closed && (!sub->account[0] || strcmp(sub->account, a->id) == 0)) {
                            sub_push(sub, notification_buffer(s, a, g, msg, 1));
                            list_add(&msg->notified, &msg->notified_n, a->id);
                        }
                    }
                    collected++;
                }
            }
        }
    }
    api_leave(m);
    return (int64_t)(intptr_t)i64_future(&f, collected);
}

/* ---------------- the i64 future family (its futures are ready when made) ---------------- */

void ffi_marmot_uniffi_rust_future_poll_i64(int64_t handle, ContinuationCallback cb, uint64_t data) {
    (void)handle;
    cb(data, 0 /* READY */);
}

int64_t ffi_marmot_uniffi_rust_future_complete_i64(int64_t handle, RustCallStatus *status) {
    Future *f = (Future *)(intptr_t)handle;
    status->code = f->code;
    if (f->code != CALL_OK) {
        status->error_buf = f->error_buf;
        f->error_buf.data = NULL;
    }
    return (int64_t)f->scalar;
}

void ffi_marmot_uniffi_rust_future_free_i64(int64_t handle) {
    Future *f = (Future *)(intptr_t)handle;
    free(f->error_buf.data);
    free(f);
}

void ffi_marmot_uniffi_rust_future_cancel_i64(int64_t handle) { (void)handle; }
