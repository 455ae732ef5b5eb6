/*
 * Stand-in for the native core (libmarmot_uniffi): the exported objects and calls the project's
 * code reaches, with the argument and return types UniffiLib.kt declares. Each method consumes the
 * receiver reference the bindings cloned for it. Async methods return a future handle whose result
 * is ready at once; a subscription's next() waits for the next item that arrives.
 */
#include "core.h"

#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* ---------------- objects ---------------- */

static void marmot_release(Marmot *m) {
    if (--m->refs > 0) return;
    live_remove(m);
    while (m->subs_n) sub_close(m->subs[0]);
    free(m->subs);
    free_strs(m->relays, m->relays_n);
    free_strs(m->media_endpoints, m->media_endpoints_n);
    free(m->client_name);
    free(m);
}

static Marmot *enter(Marmot *m) { global_lock(); return m; }
static void leave(Marmot *m) { marmot_release(m); global_unlock(); }

void *uniffi_marmot_uniffi_fn_clone_marmot(Marmot *m, RustCallStatus *st) {
    global_lock(); m->refs++; global_unlock();
    st->code = CALL_OK;
    return m;
}

void uniffi_marmot_uniffi_fn_free_marmot(Marmot *m, RustCallStatus *st) {
    global_lock(); marmot_release(m); global_unlock();
    st->code = CALL_OK;
}

#define SUBSCRIPTION_OBJECT(name)                                                            \
    void *uniffi_marmot_uniffi_fn_clone_##name(Subscription *s, RustCallStatus *st) {        \
        global_lock(); s->refs++; global_unlock(); st->code = CALL_OK; return s;             \
    }                                                                                        \
    void uniffi_marmot_uniffi_fn_free_##name(Subscription *s, RustCallStatus *st) {          \
        global_lock(); sub_release(s); global_unlock(); st->code = CALL_OK;                  \
    }                                                                                        \
    int64_t uniffi_marmot_uniffi_fn_method_##name##_next(Subscription *s) {                  \
        global_lock(); int64_t f = sub_next(s); sub_release(s); global_unlock(); return f;   \
    }

SUBSCRIPTION_OBJECT(messagessubscription)
SUBSCRIPTION_OBJECT(chatlistsubscription)
SUBSCRIPTION_OBJECT(notificationssubscription)

/* The transfer control only records a cancel request; uploads here finish within the call. */
typedef struct { int refs, cancelled; } TransferControl;

void *uniffi_marmot_uniffi_fn_constructor_mediafiletransfercontrolffi_new(RustCallStatus *st) {
    TransferControl *c = calloc(1, sizeof *c);
    c->refs = 1;
    st->code = CALL_OK;
    return c;
}

void *uniffi_marmot_uniffi_fn_clone_mediafiletransfercontrolffi(TransferControl *c, RustCallStatus *st) {
    global_lock(); c->refs++; global_unlock();
    st->code = CALL_OK;
    return c;
}

static void control_release(TransferControl *c) { if (--c->refs == 0) free(c); }

void uniffi_marmot_uniffi_fn_free_mediafiletransfercontrolffi(TransferControl *c, RustCallStatus *st) {
    global_lock(); control_release(c); global_unlock();
    st->code = CALL_OK;
}

/* ---------------- shared checks ---------------- */

static int open_or_fail(Marmot *m, Failure *f) {
    if (m->closed) fail1(f, E_STORAGE_CLOSED, m->store->root);
    return !f->set;
}

static Account *account_or_fail(Marmot *m, const char *ref, Failure *f) {
    if (!open_or_fail(m, f)) return NULL;
    Account *a = find_account(m->store, ref);
    if (!a || a->signed_out) { fail1(f, E_UNKNOWN_ACCOUNT, ref); return NULL; }
    return a;
}

static Group *group_or_fail(Marmot *m, const char *id, Failure *f) {
    Group *g = find_group(m->store, id);
    if (!g) fail1(f, E_UNKNOWN_GROUP, id);
    return g;
}

/* The account and a group it belongs to. */
static Group *membership_or_fail(Marmot *m, const char *ref, const char *gid, Account **a, Failure *f) {
    *a = account_or_fail(m, ref, f);
    if (!*a) return NULL;
    Group *g = group_or_fail(m, gid, f);
    if (!g) return NULL;
    if (!is_member(g, (*a)->id)) { fail1(f, E_GROUP_REMOVED, gid); return NULL; }
    if (g->st.disbanded) { fail1(f, E_GROUP_REMOVED, gid); return NULL; }
    return g;
}

static Group *admin_or_fail(Marmot *m, const char *ref, const char *gid, Account **a, Failure *f) {
    Group *g = membership_or_fail(m, ref, gid, a, f);
    if (g && !is_admin(g, (*a)->id)) { fail1(f, E_NOT_GROUP_ADMIN, gid); return NULL; }
    return g;
}

/* ---------------- constructor and lifecycle ---------------- */

/* MarmotOptions: relayPolicy?, cursorPersistence?, clientName?, devicePlatform?, secretStore?,
 * attachmentAcquisitionMode?, disablePublicAvatarAcquisition, moderationReportConfig?, deployment */
static void read_options(Reader *r, Marmot *m) {
    if (r_u8(r)) r_i32(r);
    if (r_u8(r)) r_i32(r);
    m->client_name = r_opt_str(r);
    free(r_opt_str(r));
    if (r_u8(r)) r_u64(r);
    if (r_u8(r)) r_i32(r);
    r_bool(r);
    if (r_u8(r)) { int n; free(r_str(r)); char **relays = r_strs(r, &n); free_strs(relays, n); }
    /* MarmotDeploymentFfi: the group media endpoints are kept, the rest is read past */
    int n;
    char **skip = r_strs(r, &n); free_strs(skip, n);
    skip = r_strs(r, &n); free_strs(skip, n);
    m->media_endpoints = r_strs(r, &m->media_endpoints_n);
}

void *uniffi_marmot_uniffi_fn_constructor_marmot_new_with_configuration(RustBuffer root_path, RustBuffer relay_urls,
                                                                         RustBuffer options, RustCallStatus *st) {
    char *root = rb_take_string(root_path);
    Reader r;
    Marmot *m = calloc(1, sizeof(Marmot));
    m->refs = 1;
    r_init(&r, relay_urls);
    m->relays = r_strs(&r, &m->relays_n);
    rb_release(relay_urls);
    r_init(&r, options);
    read_options(&r, m);
    rb_release(options);
    Failure f = { 0 };
    if (!*root) fail1(&f, E_IO, "empty root path");
    global_lock();
    if (!f.set) {
        m->store = store_open(root);
        live_add(m);
    }
    global_unlock();
    free(root);
    failure_to_status(&f, st);
    if (f.set || st->code) { free_strs(m->relays, m->relays_n); free(m); return NULL; }
    return m;
}

RustBuffer uniffi_marmot_uniffi_fn_func_marmot_deployment_neutral(RustCallStatus *st) {
    /* No operated relays, indexers, endpoints or ranking: everything comes from the caller. */
    Writer w;
    w_init(&w);
    w_i32(&w, 0); w_i32(&w, 0); w_i32(&w, 0);
    w_none(&w); w_none(&w); w_none(&w); w_none(&w);
    w_str(&w, "neutral");
    w_i32(&w, 0);
    st->code = CALL_OK;
    return w_finish(&w);
}

int64_t uniffi_marmot_uniffi_fn_method_marmot_start(Marmot *m) {
    enter(m);
    Failure f = { 0 };
    if (open_or_fail(m, &f)) {
        if (!m->relays_n) fail0(&f, E_NO_USABLE_RELAY);
        else { m->running = 1; marmot_sync(m); }
    }
    leave(m);
    return future_done_void(&f);
}

int64_t uniffi_marmot_uniffi_fn_method_marmot_shutdown_and_close(Marmot *m) {
    enter(m);
    m->running = 0;
    m->closed = 1;
    while (m->subs_n) sub_close(m->subs[0]);
    live_remove(m);
    leave(m);
    return future_done_void(NULL);
}

/* ---------------- accounts and profiles ---------------- */

RustBuffer uniffi_marmot_uniffi_fn_method_marmot_list_accounts(Marmot *m, RustCallStatus *st) {
    enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    if (open_or_fail(m, &f)) {
        w_i32(&w, m->store->accounts_n);
        for (int i = 0; i < m->store->accounts_n; i++) w_account_summary(&w, &m->store->accounts[i], m->running);
    }
    leave(m);
    failure_to_status(&f, st);
    return w_finish(&w);
}

static void publish_profile(Marmot *m, const Account *a, const ProfileFields *fields) {
    Event *e = event_new(EV_PROFILE, a->id);
    strcpy(e->profile.id, a->id);
    profile_fields_copy(&e->profile.fields, fields);
    publish(m, e);
}

/* Adds the account for a secret key (or finds it), and announces its profile. */
static Account *add_account(Marmot *m, const uint8_t secret[32], const ProfileFields *profile, Failure *f) {
    uint8_t pub[32];
    char id[ID_LEN];
    if (!secp256k1_xonly_pubkey(secret, pub)) { fail1(f, E_INVALID_IDENTITY, "secret key out of range"); return NULL; }
    hex_encode(pub, 32, id);
    Store *s = m->store;
    Account *a = find_account(s, id);
    if (a && !a->signed_out) { fail1(f, E_DUPLICATE_IDENTITY, id); return NULL; }
    if (!a) {
        s->accounts = realloc(s->accounts, sizeof(Account) * (size_t)(s->accounts_n + 1));
        a = &s->accounts[s->accounts_n++];
        memset(a, 0, sizeof *a);
        strcpy(a->id, id);
        a->created_at = now_seconds();
    }
    a->signed_out = 0;
    memcpy(a->secret, secret, 32);
    ProfileFields empty = { { 0 } };
    Profile *known = find_profile(s, id);
    if (profile) publish_profile(m, a, profile);
    else if (!known) publish_profile(m, a, &empty);
    marmot_sync(m);   /* a known key: take up the groups the relays already hold for it */
    for (int i = 0; i < s->groups_n; i++) {
        Group *g = &s->groups[i];
        if (is_member(g, id) && !list_has(g->known, g->known_n, id)) {
            list_add(&g->known, &g->known_n, id);
            list_add(&g->pending, &g->pending_n, id);
        }
    }
    return find_account(s, id);
}

static char **read_seq(RustBuffer b, int *n) {
    Reader r;
    r_init(&r, b);
    char **items = r_strs(&r, n);
    rb_release(b);
    return items;
}

static int64_t identity_call(Marmot *m, const uint8_t *secret, const ProfileFields *profile,
                             RustBuffer default_relays, RustBuffer bootstrap_relays, RustBuffer inbox_relays) {
    int n1, n2, n3;
    char **l1 = read_seq(default_relays, &n1), **l2 = read_seq(bootstrap_relays, &n2), **l3 = read_seq(inbox_relays, &n3);
    enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    if (open_or_fail(m, &f)) {
        /* The given relays join the instance's own for publishing. */
        for (int i = 0; i < n1; i++) list_add(&m->relays, &m->relays_n, l1[i]);
        if (!m->relays_n) fail0(&f, E_NO_USABLE_RELAY);
        else {
            Account *a = add_account(m, secret, profile, &f);
            if (a) write_login_result(&w, m, a);
        }
    }
    leave(m);
    free_strs(l1, n1); free_strs(l2, n2); free_strs(l3, n3);
    return future_done(&f, &w);
}

int64_t uniffi_marmot_uniffi_fn_method_marmot_create_identity(Marmot *m, RustBuffer default_relays, RustBuffer bootstrap_relays,
                                                              RustBuffer inbox_relays) {
    uint8_t secret[32], pub[32];
    do random_bytes(secret, 32); while (!secp256k1_xonly_pubkey(secret, pub));
    return identity_call(m, secret, NULL, default_relays, bootstrap_relays, inbox_relays);
}

int64_t uniffi_marmot_uniffi_fn_method_marmot_create_identity_with_initial_profile(Marmot *m, RustBuffer profile,
        RustBuffer default_relays, RustBuffer bootstrap_relays, RustBuffer inbox_relays) {
    uint8_t secret[32], pub[32];
    do random_bytes(secret, 32); while (!secp256k1_xonly_pubkey(secret, pub));
    ProfileFields fields;
    Reader r;
    r_init(&r, profile);
    r_profile_fields(&r, &fields);
    rb_release(profile);
    int64_t result = identity_call(m, secret, &fields, default_relays, bootstrap_relays, inbox_relays);
    profile_fields_free(&fields);
    return result;
}

/* identity: an nsec or a 64-digit hex secret key */
int64_t uniffi_marmot_uniffi_fn_method_marmot_login(Marmot *m, RustBuffer identity, RustBuffer default_relays,
                                                    RustBuffer bootstrap_relays, RustBuffer inbox_relays) {
    char *text = rb_take_string(identity);
    uint8_t secret[32];
    int ok = hex_decode(text, secret, 32) || bech32_decode("nsec", text, secret, 32);
    free(text);
    if (!ok) {
        Failure f = { 0 };
        fail1(&f, E_INVALID_IDENTITY, "expected an nsec or a 64-digit hex secret key");
        rb_release(default_relays); rb_release(bootstrap_relays); rb_release(inbox_relays);
        global_lock(); leave(m);
        return future_done(&f, NULL);
    }
    return identity_call(m, secret, NULL, default_relays, bootstrap_relays, inbox_relays);
}

RustBuffer uniffi_marmot_uniffi_fn_method_marmot_user_profile(Marmot *m, RustBuffer account_id, RustCallStatus *st) {
    char *id = rb_take_string(account_id);
    char hex[ID_LEN];
    enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    if (!parse_pubkey(id, hex)) fail1(&f, E_INVALID_HEX, id);
    else {
        Profile *p = find_profile(m->store, hex);
        if (!p) w_none(&w);
        else { w_u8(&w, 1); w_profile_fields(&w, &p->fields); }
    }
    leave(m);
    free(id);
    failure_to_status(&f, st);
    return w_finish(&w);
}

static RustBuffer key_text_call(Marmot *m, RustBuffer account_id, RustCallStatus *st, int which) {
    char *id = rb_take_string(account_id);
    char hex[ID_LEN], text[200] = "";
    enter(m);
    Failure f = { 0 };
    if (which == 2) {                                /* revealNsec: needs the local account */
        Account *a = account_or_fail(m, id, &f);
        if (a) bech32_encode("nsec", a->secret, 32, text);
    } else if (!parse_pubkey(id, hex)) {
        fail1(&f, E_INVALID_HEX, id);
    } else if (which == 0) {                         /* npub */
        npub_of(hex, text);
    } else {                                         /* defaultProfilePseudonym: two words from the key */
        static const char *first[] = { "Amber", "Brisk", "Calm", "Dusky", "Eager", "Fleet", "Gentle", "Hazel",
                                       "Ivory", "Jolly", "Keen", "Lunar", "Mellow", "Noble", "Olive", "Quiet" };
        static const char *second[] = { "Badger", "Crane", "Dolphin", "Falcon", "Gecko", "Heron", "Ibis", "Jaguar",
                                        "Koala", "Lynx", "Marten", "Newt", "Otter", "Puffin", "Raven", "Swift" };
        uint8_t key[32];
        hex_decode(hex, key, 32);
        snprintf(text, sizeof text, "%s %s", first[key[0] & 15], second[key[1] & 15]);
    }
    leave(m);
    free(id);
    failure_to_status(&f, st);
    return rb_from_string(text);
}

RustBuffer uniffi_marmot_uniffi_fn_method_marmot_npub(Marmot *m, RustBuffer id, RustCallStatus *st) { return key_text_call(m, id, st, 0); }
RustBuffer uniffi_marmot_uniffi_fn_method_marmot_default_profile_pseudonym(Marmot *m, RustBuffer id, RustCallStatus *st) { return key_text_call(m, id, st, 1); }
RustBuffer uniffi_marmot_uniffi_fn_method_marmot_reveal_nsec(Marmot *m, RustBuffer id, RustCallStatus *st) { return key_text_call(m, id, st, 2); }

/* ---------------- groups ---------------- */

static void publish_group(Marmot *m, const Account *author, GroupState *st) {
    Event *e = event_new(EV_GROUP, author->id);
    st->epoch++;
    group_state_copy(&e->group, st);
    publish(m, e);
}

/* Resolves member refs (npub or hex) to hex ids; fails on the first that is neither. */
static int resolve_members(char **refs, int n, char ***out, int *out_n, Failure *f) {
    *out = NULL;
    *out_n = 0;
    for (int i = 0; i < n; i++) {
        char hex[ID_LEN];
        if (!parse_pubkey(refs[i], hex)) { fail1(f, E_INVALID_HEX, refs[i]); return 0; }
        list_add(out, out_n, hex);
    }
    return 1;
}

/* Creates the group and returns its id (or NULL with f set). */
static const char *create_group(Marmot *m, const char *ref, const char *name, char **refs, int n, const char *description,
                                Failure *f, char id_out[ID_LEN]) {
    Account *a = account_or_fail(m, ref, f);
    if (!a) return NULL;
    GroupState st = { 0 };
    if (!resolve_members(refs, n, &st.members, &st.members_n, f)) { free_strs(st.members, st.members_n); return NULL; }
    list_add(&st.members, &st.members_n, a->id);
    list_add(&st.admins, &st.admins_n, a->id);
    make_id(id_out, a->id, name, (uint64_t)m->store->groups_n);
    memcpy(st.id, id_out, ID_LEN);
    st.name = strdup(name);
    st.description = strdup(description ? description : "");
    st.creator = strdup(a->id);
    st.created_at = now_seconds();
    publish_group(m, a, &st);
    group_state_free(&st);
    return id_out;
}

int64_t uniffi_marmot_uniffi_fn_method_marmot_create_group(Marmot *m, RustBuffer account_ref, RustBuffer name,
                                                           RustBuffer member_refs, RustBuffer description) {
    char *ref = rb_take_string(account_ref), *title = rb_take_string(name), *desc = rb_take_string(description);
    int n;
    char **refs = read_seq(member_refs, &n);
    char id[ID_LEN];
    enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    if (create_group(m, ref, title, refs, n, desc, &f, id)) w_bytes(&w, id, strlen(id));
    leave(m);
    free(ref); free(title); free(desc); free_strs(refs, n);
    return future_done(&f, &w);
}

/* Whether the chat is in the account's list: known, and not archived unless archived ones are asked for. */
static int listed(Store *s, const Account *a, Group *g, int include_archived) {
    return list_has(g->known, g->known_n, a->id) && (include_archived || !chat_archived(s, a->id, g->st.id));
}

RustBuffer uniffi_marmot_uniffi_fn_method_marmot_chat_list(Marmot *m, RustBuffer account_ref, int8_t include_archived,
                                                           RustCallStatus *st) {
    char *ref = rb_take_string(account_ref);
    enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    Account *a = account_or_fail(m, ref, &f);
    if (a) {
        int count = 0;
        for (int i = 0; i < m->store->groups_n; i++) count += listed(m->store, a, &m->store->groups[i], include_archived);
        w_i32(&w, count);
        for (int i = 0; i < m->store->groups_n; i++) {
            Group *g = &m->store->groups[i];
            if (listed(m->store, a, g, include_archived)) w_chat_list_row(&w, m->store, a, g);
        }
    }
    leave(m);
    free(ref);
    failure_to_status(&f, st);
    return w_finish(&w);
}

RustBuffer uniffi_marmot_uniffi_fn_method_marmot_chat_list_row(Marmot *m, RustBuffer account_ref, RustBuffer group_id,
                                                               RustCallStatus *st) {
    char *ref = rb_take_string(account_ref), *gid = rb_take_string(group_id);
    enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    Account *a = account_or_fail(m, ref, &f);
    if (a) {
        Group *g = find_group(m->store, gid);
        if (!g || !list_has(g->known, g->known_n, a->id)) w_none(&w);
        else { w_u8(&w, 1); w_chat_list_row(&w, m->store, a, g); }
    }
    leave(m);
    free(ref); free(gid);
    failure_to_status(&f, st);
    return w_finish(&w);
}

/* ---------------- direct chats ---------------- */

/* The newest direct chat of the account with the peer that the account is still in, or NULL. */
static Group *direct_chat(Store *s, const Account *a, const char *peer) {
    for (int i = s->groups_n - 1; i >= 0 && strcmp(peer, a->id) != 0; i--) {
        Group *g = &s->groups[i];
        if (group_is_direct(g) && list_has(g->known, g->known_n, a->id) && is_member(g, a->id) && is_member(g, peer)) return g;
    }
    return NULL;
}

/* Opens a direct chat with the peer unless one that can be used is there already. */
int64_t uniffi_marmot_uniffi_fn_method_marmot_start_direct_conversation(Marmot *m, RustBuffer account_ref, RustBuffer peer_id) {
    char *ref = rb_take_string(account_ref), *peer = rb_take_string(peer_id);
    char hex[ID_LEN], id[ID_LEN];
    enter(m);
    Failure f = { 0 };
    Account *a = account_or_fail(m, ref, &f);
    if (a && (!parse_pubkey(peer, hex) || strcmp(hex, a->id) == 0)) fail1(&f, E_INVALID_HEX, peer);
    else if (a) {
        Group *g = direct_chat(m->store, a, hex);
        char *members[] = { hex };
        if (!g || g->st.disbanded) create_group(m, ref, "", members, 1, "", &f, id);
    }
    leave(m);
    free(ref); free(peer);
    return future_done(&f, NULL);
}

/* ExistingDirectConversationFfi?: the account's direct chat with the peer. */
int64_t uniffi_marmot_uniffi_fn_method_marmot_existing_direct_conversation(Marmot *m, RustBuffer account_ref, RustBuffer peer_id) {
    char *ref = rb_take_string(account_ref), *peer = rb_take_string(peer_id);
    char hex[ID_LEN];
    enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    Account *a = account_or_fail(m, ref, &f);
    if (a && !parse_pubkey(peer, hex)) fail1(&f, E_INVALID_HEX, peer);
    else if (a) {
        Group *g = direct_chat(m->store, a, hex);
        if (!g) w_none(&w);
        else { w_u8(&w, 1); w_existing_direct(&w, m->store, a, g); }
    }
    leave(m);
    free(ref); free(peer);
    return future_done(&f, &w);
}

/* Calls that read one group as one account: details, management state. */
static int64_t group_read_call(Marmot *m, RustBuffer account_ref, RustBuffer group_id, int which) {
    char *ref = rb_take_string(account_ref), *gid = rb_take_string(group_id);
    enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    Account *a = account_or_fail(m, ref, &f);
    Group *g = a ? group_or_fail(m, gid, &f) : NULL;
    if (g && !list_has(g->known, g->known_n, a->id)) { fail1(&f, E_UNKNOWN_GROUP, gid); g = NULL; }
    if (g && which == 0) {                      /* GroupDetailsFfi: group, members, mlsState */
        w_app_group_record(&w, m, a, g);
        w_i32(&w, g->st.members_n);
        for (int i = 0; i < g->st.members_n; i++) w_group_member_details(&w, m->store, a, g, g->st.members[i]);
        w_mls_state(&w, g);
    } else if (g) {
        w_group_management_state(&w, a, g);
    }
    leave(m);
    free(ref); free(gid);
    return future_done(&f, &w);
}

int64_t uniffi_marmot_uniffi_fn_method_marmot_group_details(Marmot *m, RustBuffer a, RustBuffer g) { return group_read_call(m, a, g, 0); }
int64_t uniffi_marmot_uniffi_fn_method_marmot_group_management_state(Marmot *m, RustBuffer a, RustBuffer g) { return group_read_call(m, a, g, 1); }

/* Admin changes: promote (0), demote (1), self-demote (2). Returns the commit's event id. */
static int64_t admin_call(Marmot *m, RustBuffer account_ref, RustBuffer group_id, RustBuffer member_ref, int which) {
    char *ref = rb_take_string(account_ref), *gid = rb_take_string(group_id);
    char *member = which == 2 ? NULL : rb_take_string(member_ref);
    char hex[ID_LEN];
    enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    Account *a;
    Group *g = admin_or_fail(m, ref, gid, &a, &f);
    if (g) {
        if (which == 2) strcpy(hex, a->id);
        else if (!parse_pubkey(member, hex)) fail1(&f, E_INVALID_HEX, member);
        if (!f.set && !is_member(g, hex)) fail2(&f, E_MEMBER_NOT_IN_GROUP, g->st.id, hex);
        else if (!f.set && which == 0 && is_admin(g, hex)) fail2(&f, E_ALREADY_ADMIN, g->st.id, hex);
        else if (!f.set && which != 0 && !is_admin(g, hex)) fail2(&f, E_NOT_ADMIN, g->st.id, hex);
        else if (!f.set && which != 0 && g->st.admins_n == 1) fail1(&f, E_WOULD_REMOVE_LAST_ADMIN, g->st.id);
        if (!f.set) {
            GroupState st;
            group_state_copy(&st, &g->st);
            if (which == 0) list_add(&st.admins, &st.admins_n, hex);
            else list_remove(&st.admins, &st.admins_n, hex);
            publish_group(m, a, &st);
            char commit[ID_LEN];
            make_id(commit, gid, hex, st.epoch);
            w_bytes(&w, commit, strlen(commit));
            group_state_free(&st);
        }
    }
    leave(m);
    free(ref); free(gid); free(member);
    return future_done(&f, &w);
}

int64_t uniffi_marmot_uniffi_fn_method_marmot_promote_admin(Marmot *m, RustBuffer a, RustBuffer g, RustBuffer who) { return admin_call(m, a, g, who, 0); }
int64_t uniffi_marmot_uniffi_fn_method_marmot_demote_admin(Marmot *m, RustBuffer a, RustBuffer g, RustBuffer who) { return admin_call(m, a, g, who, 1); }
int64_t uniffi_marmot_uniffi_fn_method_marmot_self_demote_admin(Marmot *m, RustBuffer a, RustBuffer g) {
    RustBuffer none = { 0, 0, NULL };
    return admin_call(m, a, g, none, 2);
}

int64_t uniffi_marmot_uniffi_fn_method_marmot_accept_group_invite(Marmot *m, RustBuffer account_ref, RustBuffer group_id) {
    char *ref = rb_take_string(account_ref), *gid = rb_take_string(group_id);
    enter(m);
    Failure f = { 0 };
    Account *a;
    Group *g = membership_or_fail(m, ref, gid, &a, &f);
    if (g && !list_has(g->pending, g->pending_n, a->id)) fail0(&f, E_GROUP_INVITE_NOT_PENDING);
    else if (g) list_remove(&g->pending, &g->pending_n, a->id);
    leave(m);
    free(ref); free(gid);
    return future_done_void(&f);
}

/* ---------------- messages ---------------- */

/* Sends one application message; returns its id in id_out. */
static int send_message(Marmot *m, const char *ref, const char *gid, uint64_t kind, const char *content, Tag *tags, int tags_n,
                        const char *reply_to, char **sticker, MediaRef *media, int media_n, Failure *f, char id_out[ID_LEN]) {
    Account *a;
    Group *g = membership_or_fail(m, ref, gid, &a, f);
    if (!g) return 0;
    Event *e = event_new(EV_MESSAGE, a->id);
    Message *msg = &e->message;
    make_id(msg->id, a->id, content, kind);
    strcpy(msg->group, g->st.id);
    strcpy(msg->sender, a->id);
    msg->kind = kind;
    msg->created_at = now_seconds();
    msg->epoch = g->st.epoch;
    msg->retention_secs = g->st.retention_secs;
    msg->content = strdup(content);
    msg->tags = tags;
    msg->tags_n = tags_n;
    msg->reply_to = dup_or_null(reply_to);
    for (int i = 0; sticker && i < 3; i++) msg->sticker[i] = strdup(sticker[i]);
    msg->media = media;
    msg->media_n = media_n;
    strcpy(id_out, msg->id);
    publish(m, e);
    return 1;
}

static Tag *read_tags(RustBuffer b, int *n) {
    Reader r;
    Tag *tags;
    r_init(&r, b);
    r_tags(&r, &tags, n);
    rb_release(b);
    return tags;
}

static int64_t send_call(Marmot *m, RustBuffer account_ref, RustBuffer group_id, uint64_t kind, char *content,
                         Tag *tags, int tags_n, char *reply_to, char **sticker) {
    char *ref = rb_take_string(account_ref), *gid = rb_take_string(group_id), id[ID_LEN];
    enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    if (send_message(m, ref, gid, kind, content, tags, tags_n, reply_to, sticker, NULL, 0, &f, id)) w_bytes(&w, id, strlen(id));
    else { for (int i = 0; i < tags_n; i++) free_strs(tags[i].values, tags[i].n); free(tags); }
    leave(m);
    free(ref); free(gid); free(content); free(reply_to);
    return future_done(&f, &w);
}

static Tag *one_tag(const char *a, const char *b, int *n) {
    Tag *t = calloc(2, sizeof(Tag));
    t[0].values = calloc(3, sizeof(char *));
    t[0].values[0] = strdup(a);
    t[0].values[1] = strdup(b);
    t[0].n = 2;
    *n = 1;
    return t;
}

int64_t uniffi_marmot_uniffi_fn_method_marmot_send_text(Marmot *m, RustBuffer a, RustBuffer g, RustBuffer text) {
    return send_call(m, a, g, 9, rb_take_string(text), calloc(1, sizeof(Tag)), 0, NULL, NULL);
}

int64_t uniffi_marmot_uniffi_fn_method_marmot_send_tagged_text(Marmot *m, RustBuffer a, RustBuffer g, RustBuffer text, RustBuffer tags) {
    int n;
    Tag *t = read_tags(tags, &n);
    char *to = NULL;   /* an "e" tag names the message replied to, as reply_to_message tags it */
    for (int i = 0; i < n && !to; i++) if (t[i].n >= 2 && strcmp(t[i].values[0], "e") == 0) to = strdup(t[i].values[1]);
    return send_call(m, a, g, 9, rb_take_string(text), t, n, to, NULL);
}

int64_t uniffi_marmot_uniffi_fn_method_marmot_reply_to_message(Marmot *m, RustBuffer a, RustBuffer g, RustBuffer target, RustBuffer text) {
    char *to = rb_take_string(target);
    int n;
    Tag *t = one_tag("e", to, &n);
    return send_call(m, a, g, 9, rb_take_string(text), t, n, to, NULL);
}

int64_t uniffi_marmot_uniffi_fn_method_marmot_send_custom_event(Marmot *m, RustBuffer a, RustBuffer g, int64_t kind, RustBuffer tags,
                                                                RustBuffer content) {
    int n;
    Tag *t = read_tags(tags, &n);
    return send_call(m, a, g, (uint64_t)kind, rb_take_string(content), t, n, NULL, NULL);
}

/* StickerRefFfi: packCoordinate, shortcode, plaintextSha256 */
int64_t uniffi_marmot_uniffi_fn_method_marmot_send_sticker(Marmot *m, RustBuffer a, RustBuffer g, RustBuffer sticker_ref) {
    Reader r;
    r_init(&r, sticker_ref);
    char *sticker[3] = { r_str(&r), r_str(&r), r_str(&r) };
    rb_release(sticker_ref);
    size_t len = strlen(sticker[1]) + 3;
    char *content = malloc(len);
    snprintf(content, len, ":%s:", sticker[1]);
    int n;
    Tag *t = one_tag("sticker", sticker[2], &n);
    int64_t result = send_call(m, a, g, 9, content, t, n, NULL, sticker);
    for (int i = 0; i < 3; i++) free(sticker[i]);
    return result;
}

/* Deletion: a kind-5 event naming the target; the author, or an admin, may delete. */
int64_t uniffi_marmot_uniffi_fn_method_marmot_delete_message(Marmot *m, RustBuffer account_ref, RustBuffer group_id, RustBuffer target) {
    char *ref = rb_take_string(account_ref), *gid = rb_take_string(group_id), *to = rb_take_string(target), id[ID_LEN];
    enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    Account *a;
    Group *g = membership_or_fail(m, ref, gid, &a, &f);
    Message *msg = NULL;
    for (int i = 0; g && i < g->messages_n; i++) if (strcmp(g->messages[i].id, to) == 0) msg = &g->messages[i];
    if (g && !msg) fail1(&f, E_RUNTIME, "no such message");
    else if (g && strcmp(msg->sender, a->id) != 0 && !is_admin(g, a->id)) fail1(&f, E_NOT_GROUP_ADMIN, gid);
    else if (g) {
        int n;
        Tag *t = one_tag("e", to, &n);
        if (send_message(m, ref, gid, 5, "", t, n, NULL, NULL, NULL, 0, &f, id)) w_bytes(&w, id, strlen(id));
    }
    leave(m);
    free(ref); free(gid); free(to);
    return future_done(&f, &w);
}

/* TimelineMessageQueryFfi: groupIdHex?, search?, sender?, since?, until?, attachmentType,
 * searchWallClock, cursorGroupId?, before?, beforeMessageId?, after?, afterMessageId?, limit? */
typedef struct {
    char *group, *search, *sender, *cursor_group, *before_id, *after_id;
    uint64_t since, until, before, after;
    int has_since, has_until, has_before, has_after, has_limit;
    uint32_t attachment_type, limit;
} Query;

static void read_query(Reader *r, Query *q) {
    memset(q, 0, sizeof *q);
    q->group = r_opt_str(r);
    q->search = r_opt_str(r);
    q->sender = r_opt_str(r);
    q->has_since = r_opt_u64(r, &q->since);
    q->has_until = r_opt_u64(r, &q->until);
    q->attachment_type = (uint32_t)r_i32(r);
    r_bool(r);
    q->cursor_group = r_opt_str(r);
    q->has_before = r_opt_u64(r, &q->before);
    q->before_id = r_opt_str(r);
    q->has_after = r_opt_u64(r, &q->after);
    q->after_id = r_opt_str(r);
    q->has_limit = r_opt_u32(r, &q->limit);
}

static int query_matches(const Query *q, const Message *msg) {
    if (msg->kind == 5) return 0;
    if (q->group && strcasecmp(q->group, msg->group) != 0) return 0;
    if (q->sender) {
        char hex[ID_LEN];
        if (!parse_pubkey(q->sender, hex) || strcmp(hex, msg->sender) != 0) return 0;
    }
    if (q->search && !strstr(msg->content, q->search)) return 0;
    if (q->has_since && msg->created_at < q->since) return 0;
    if (q->has_until && msg->created_at > q->until) return 0;
    if (q->attachment_type && !msg->media_n) return 0;
    return 1;
}

typedef struct { Group *group; Message *msg; } Hit;

static int hit_order(const void *x, const void *y) {
    const Message *a = ((const Hit *)x)->msg, *b = ((const Hit *)y)->msg;
    if (a->created_at != b->created_at) return a->created_at < b->created_at ? -1 : 1;
    return a->seq < b->seq ? -1 : a->seq > b->seq;
}

RustBuffer uniffi_marmot_uniffi_fn_method_marmot_timeline_messages(Marmot *m, RustBuffer account_ref, RustBuffer query,
                                                                   RustCallStatus *st) {
    char *ref = rb_take_string(account_ref);
    Query q;
    Reader r;
    r_init(&r, query);
    read_query(&r, &q);
    rb_release(query);
    enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    Account *a = account_or_fail(m, ref, &f);
    if (a && q.group && !find_group(m->store, q.group)) fail1(&f, E_UNKNOWN_GROUP, q.group);
    if (!f.set) {
        Hit *hits = NULL;
        int n = 0;
        for (int i = 0; i < m->store->groups_n; i++) {
            Group *g = &m->store->groups[i];
            if (!list_has(g->known, g->known_n, a->id)) continue;
            for (int j = 0; j < g->messages_n; j++) {
                if (!query_matches(&q, &g->messages[j]) || !message_shown(g, a, &g->messages[j])) continue;
                hits = realloc(hits, sizeof(Hit) * (size_t)(n + 1));
                hits[n].group = g;
                hits[n].msg = &g->messages[j];
                n++;
            }
        }
        qsort(hits, (size_t)n, sizeof(Hit), hit_order);
        /* the cursor: strictly before / after a time or a message */
        int lo = 0, hi = n;
        for (int i = 0; i < n; i++) {
            if (q.before_id && strcmp(hits[i].msg->id, q.before_id) == 0) hi = i;
            if (q.after_id && strcmp(hits[i].msg->id, q.after_id) == 0) lo = i + 1;
        }
        while (q.has_before && hi > lo && hits[hi - 1].msg->created_at >= q.before) hi--;
        while (q.has_after && lo < hi && hits[lo].msg->created_at <= q.after) lo++;
        int forward = (q.has_after || q.after_id) && !(q.has_before || q.before_id);
        int limit = q.has_limit ? (int)q.limit : hi - lo;
        int from = forward ? lo : (hi - limit > lo ? hi - limit : lo);
        int to = forward ? (lo + limit < hi ? lo + limit : hi) : hi;
        w_i32(&w, to - from);
        for (int i = from; i < to; i++) w_timeline_record(&w, m->store, a, hits[i].group, hits[i].msg);
        w_bool(&w, from > 0);
        w_bool(&w, to < n);
        free(hits);
    }
    leave(m);
    free(ref);
    free(q.group); free(q.search); free(q.sender); free(q.cursor_group); free(q.before_id); free(q.after_id);
    failure_to_status(&f, st);
    return w_finish(&w);
}

/* ---------------- subscriptions ---------------- */

int64_t uniffi_marmot_uniffi_fn_method_marmot_subscribe_messages(Marmot *m, RustBuffer account_ref, RustBuffer group_id,
                                                                 RustBuffer limit, RustBuffer kinds) {
    char *ref = rb_take_string(account_ref), *gid = rb_take_string(group_id);
    rb_release(limit);          /* only what arrives after opening is yielded */
    Reader r;
    r_init(&r, kinds);
    int n = r_i32(&r);
    uint64_t *wanted = calloc((size_t)(n > 0 ? n : 1), sizeof(uint64_t));
    for (int i = 0; i < n && !r.bad; i++) wanted[i] = r_u64(&r);
    rb_release(kinds);
    enter(m);
    Failure f = { 0 };
    Account *a;
    Subscription *sub = NULL;
    Group *g = membership_or_fail(m, ref, gid, &a, &f);
    if (g) {
        sub = sub_open(m, SUB_MESSAGES, a->id, g->st.id);
        sub->kinds = wanted;
        sub->kinds_n = n;
    } else {
        free(wanted);
    }
    leave(m);
    free(ref); free(gid);
    return future_done_pointer(&f, sub);
}

int64_t uniffi_marmot_uniffi_fn_method_marmot_subscribe_chat_list(Marmot *m, RustBuffer account_ref, int8_t include_archived) {
    (void)include_archived;
    char *ref = rb_take_string(account_ref);
    enter(m);
    Failure f = { 0 };
    Account *a = account_or_fail(m, ref, &f);
    Subscription *sub = a ? sub_open(m, SUB_CHAT_LIST, a->id, NULL) : NULL;
    leave(m);
    free(ref);
    return future_done_pointer(&f, sub);
}

/* Optional<List<ChatListRowFfi>>: the rows as they are now */
RustBuffer uniffi_marmot_uniffi_fn_method_chatlistsubscription_snapshot(Subscription *sub, RustCallStatus *st) {
    global_lock();
    Writer w;
    w_init(&w);
    Marmot *m = sub->owner;
    Account *a = m ? find_account(m->store, sub->account) : NULL;
    if (!a) w_none(&w);
    else {
        int count = 0;
        for (int i = 0; i < m->store->groups_n; i++) if (list_has(m->store->groups[i].known, m->store->groups[i].known_n, a->id)) count++;
        w_u8(&w, 1);
        w_i32(&w, count);
        for (int i = 0; i < m->store->groups_n; i++) {
            Group *g = &m->store->groups[i];
            if (list_has(g->known, g->known_n, a->id)) w_chat_list_row(&w, m->store, a, g);
        }
    }
    sub_release(sub);
    global_unlock();
    st->code = CALL_OK;
    return w_finish(&w);
}

int64_t uniffi_marmot_uniffi_fn_method_marmot_subscribe_notifications(Marmot *m) {
    enter(m);
    Failure f = { 0 };
    Subscription *sub = open_or_fail(m, &f) ? sub_open(m, SUB_NOTIFICATIONS, NULL, NULL) : NULL;
    leave(m);
    return future_done_pointer(&f, sub);
}

/* ---------------- media ---------------- */

int64_t uniffi_marmot_uniffi_fn_method_marmot_download_media(Marmot *m, RustBuffer account_ref, RustBuffer group_id, RustBuffer reference) {
    char *ref = rb_take_string(account_ref), *gid = rb_take_string(group_id);
    MediaRef media;
    Reader r;
    r_init(&r, reference);
    int ok = r_media_ref(&r, &media);
    rb_release(reference);
    enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    Account *a;
    Group *g = membership_or_fail(m, ref, gid, &a, &f);
    if (g && !ok) fail1(&f, E_INVALID_MEDIA_REFERENCE, "unreadable reference");
    else if (g) {
        Blob *b = blob_get(media.plaintext_sha);
        if (!b) fail1(&f, E_MEDIA_UNFETCHABLE, media.plaintext_sha);
        else { w_i32(&w, (int32_t)b->len); w_bytes(&w, b->bytes, (size_t)b->len); }
    }
    leave(m);
    media_ref_free(&media);
    free(ref); free(gid);
    return future_done(&f, &w);
}

/* ---------------- blocking ---------------- */

int8_t uniffi_marmot_uniffi_fn_method_marmot_is_user_blocked(Marmot *m, RustBuffer account_ref, RustBuffer user, RustCallStatus *st) {
    char *ref = rb_take_string(account_ref), *who = rb_take_string(user), hex[ID_LEN];
    enter(m);
    Failure f = { 0 };
    int blocked = 0;
    Account *a = account_or_fail(m, ref, &f);
    if (a && !parse_pubkey(who, hex)) fail1(&f, E_INVALID_HEX, who);
    else if (a) blocked = list_has(a->blocked, a->blocked_n, hex);
    leave(m);
    free(ref); free(who);
    failure_to_status(&f, st);
    return (int8_t)blocked;
}

RustBuffer uniffi_marmot_uniffi_fn_method_marmot_get_blocked_users(Marmot *m, RustBuffer account_ref, RustCallStatus *st) {
    char *ref = rb_take_string(account_ref);
    enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    Account *a = account_or_fail(m, ref, &f);
    if (a) {                                    /* BlockedUserFfi: publicKey, isPrivate, createdAtMs */
        w_i32(&w, a->blocked_n);
        for (int i = 0; i < a->blocked_n; i++) { w_str(&w, a->blocked[i]); w_bool(&w, 1); w_u64(&w, a->blocked_at[i]); }
    }
    leave(m);
    free(ref);
    failure_to_status(&f, st);
    return w_finish(&w);
}

/* ---------------- for calls.c ---------------- */

Marmot *api_enter(Marmot *m) { return enter(m); }
void api_leave(Marmot *m) { leave(m); }
Account *api_account(Marmot *m, const char *ref, Failure *f) { return account_or_fail(m, ref, f); }
Group *api_membership(Marmot *m, const char *ref, const char *gid, Account **a, Failure *f) { return membership_or_fail(m, ref, gid, a, f); }
Group *api_admin(Marmot *m, const char *ref, const char *gid, Account **a, Failure *f) { return admin_or_fail(m, ref, gid, a, f); }

/* As api_membership (need_admin 0) or api_admin (1), except that the admin of a disbanded group still
 * reaches it: after disbanding, the admin reads and removes its members before deleting the chat. */
Group *api_members_of(Marmot *m, const char *ref, const char *gid, Account **a, Failure *f, int need_admin) {
    *a = account_or_fail(m, ref, f);
    if (!*a) return NULL;
    Group *g = group_or_fail(m, gid, f);
    if (!g) return NULL;
    if (g->st.disbanded && is_member(g, (*a)->id) && is_admin(g, (*a)->id)) return g;
    return need_admin ? admin_or_fail(m, ref, gid, a, f) : membership_or_fail(m, ref, gid, a, f);
}
void api_publish_group(Marmot *m, const Account *author, GroupState *st) { publish_group(m, author, st); }
void api_publish_profile(Marmot *m, const Account *a, const ProfileFields *fields) { publish_profile(m, a, fields); }
int api_send(Marmot *m, const char *ref, const char *gid, uint64_t kind, const char *content, Tag *tags, int tags_n,
             MediaRef *media, int media_n, Failure *f, char id_out[ID_LEN]) {
    return send_message(m, ref, gid, kind, content, tags, tags_n, NULL, NULL, media, media_n, f, id_out);
}

/* List<AppMessageRecordFfi>: the group's latest messages (up to limit) of the given kinds. */
RustBuffer uniffi_marmot_uniffi_fn_method_marmot_messages(Marmot *m, RustBuffer account_ref, RustBuffer group_id, RustBuffer limit_arg,
                                                          RustBuffer kinds_arg, RustCallStatus *st) {
    char *ref = rb_take_string(account_ref), *gid = rb_take_string(group_id);
    Reader r;
    uint32_t limit = 0;
    r_init(&r, limit_arg);
    int has_limit = r_opt_u32(&r, &limit);
    rb_release(limit_arg);
    r_init(&r, kinds_arg);
    int kinds_n = r_i32(&r);
    if (kinds_n < 0 || kinds_n > r.len) kinds_n = 0;
    uint64_t *kinds = calloc((size_t)kinds_n + 1, sizeof(uint64_t));
    for (int i = 0; i < kinds_n; i++) kinds[i] = r_u64(&r);
    rb_release(kinds_arg);
    enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    Account *a = account_or_fail(m, ref, &f);
    Group *g = a ? group_or_fail(m, gid, &f) : NULL;
    if (g) {
        int *pick = calloc((size_t)g->messages_n + 1, sizeof(int)), n = 0;
        for (int i = g->messages_n - 1; i >= 0 && (!has_limit || n < (int)limit); i--) {
            int wanted = g->messages[i].kind != 5 && kinds_n == 0;
            for (int k = 0; k < kinds_n; k++) if (kinds[k] == g->messages[i].kind) wanted = 1;
            if (wanted) pick[n++] = i;
        }
        w_i32(&w, n);
        for (int i = n - 1; i >= 0; i--) w_app_message_record(&w, a, &g->messages[pick[i]]);
        free(pick);
    }
    leave(m);
    free(ref); free(gid); free(kinds);
    failure_to_status(&f, st);
    return w_finish(&w);
}
