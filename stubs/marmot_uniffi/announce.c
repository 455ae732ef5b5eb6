/*
 * Stand-in for the native core (libmarmot_uniffi): announcing an account's relay lists on its relays
 * and turning native push on (the key package is published in privacy.c). The relays given become relays of the
 * instance, as when a profile is published.
 */
#include "core.h"

#include <stdlib.h>

static char **strs_arg(RustBuffer b, int *n) {
    Reader r;
    r_init(&r, b);
    char **items = r_strs(&r, n);
    rb_release(b);
    return items;
}

/* AccountRelayListsFfi: complete, nothing missing, the default and bootstrap relays, NIP-65 (kind 10002) and inbox (10050) lists. */
int64_t uniffi_marmot_uniffi_fn_method_marmot_publish_relay_lists(Marmot *m, RustBuffer account_ref, RustBuffer default_relays,
                                                                  RustBuffer bootstrap_relays, RustBuffer inbox_relays) {
    char *ref = rb_take_string(account_ref);
    int n1, n2, n3;
    char **defaults = strs_arg(default_relays, &n1), **bootstrap = strs_arg(bootstrap_relays, &n2), **inbox = strs_arg(inbox_relays, &n3);
    api_enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    if (api_account(m, ref, &f)) {
        for (int i = 0; i < n1; i++) list_add(&m->relays, &m->relays_n, defaults[i]);
        w_bool(&w, 1);
        w_i32(&w, 0);
        w_strs(&w, defaults, n1);
        w_strs(&w, bootstrap, n2);
        w_u64(&w, 10002); w_strs(&w, defaults, n1);
        w_u64(&w, 10050); w_strs(&w, inbox, n3);
    }
    api_leave(m);
    free(ref);
    free_strs(defaults, n1); free_strs(bootstrap, n2); free_strs(inbox, n3);
    return future_done(&f, &w);
}

/* PushRegistrationProjectionFfi (no fields in the bindings): an empty buffer. */
int64_t uniffi_marmot_uniffi_fn_method_marmot_set_native_push_enabled(Marmot *m, RustBuffer account_ref, int8_t enabled) {
    (void)enabled;
    char *ref = rb_take_string(account_ref);
    api_enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    api_account(m, ref, &f);
    api_leave(m);
    free(ref);
    return future_done(&f, &w);
}
