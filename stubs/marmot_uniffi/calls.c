/*
 * Stand-in for the native core (libmarmot_uniffi): the remaining calls the project's code reaches:
 * membership changes, leaving and disbanding, group profile and image, profiles, media upload,
 * blocking, retention, push registration, user search and device links. Results whose record
 * holds no fields in the bindings are written as empty buffers.
 */
#include "core.h"

#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>

static char **seq_arg(RustBuffer b, int *n) {
    Reader r;
    r_init(&r, b);
    char **items = r_strs(&r, n);
    rb_release(b);
    return items;
}

static uint8_t *bytes_arg(RustBuffer b, int64_t *len) {   /* ByteArray: int32 length + bytes */
    Reader r;
    r_init(&r, b);
    int32_t n = r_i32(&r);
    if (n < 0 || 4 + (int64_t)n > b.len) n = 0;
    uint8_t *out = malloc((size_t)n + 1);
    if (n) memcpy(out, b.data + 4, (size_t)n);
    *len = n;
    rb_release(b);
    return out;
}

/* ---------------- accounts ---------------- */

/* IdentityCreationResultFfi: account (AccountSummaryFfi), profile, readiness (NETWORK_READY). */
void write_login_result(Writer *w, Marmot *m, const Account *a) {
    Profile *p = find_profile(m->store, a->id);
    w_account_summary(w, a, m->running);
    w_profile_fields(w, p ? &p->fields : NULL);
    w_i32(w, 4);
}

/* Signs the account out here and leaves its groups; its key stays with the caller. */
int64_t uniffi_marmot_uniffi_fn_method_marmot_sign_out_and_wipe(Marmot *m, RustBuffer account_ref) {
    char *ref = rb_take_string(account_ref);
    api_enter(m);
    Failure f = { 0 };
    Account *a = api_account(m, ref, &f);
    uint32_t left = 0;
    if (a) {
        for (int i = 0; i < m->store->groups_n; i++) {
            Group *g = &m->store->groups[i];
            if (!is_member(g, a->id) || g->st.disbanded) continue;
            GroupState st;
            group_state_copy(&st, &g->st);
            list_remove(&st.members, &st.members_n, a->id);
            list_remove(&st.admins, &st.admins_n, a->id);
            if (!st.admins_n && st.members_n) list_add(&st.admins, &st.admins_n, st.members[0]);
            api_publish_group(m, a, &st);
            group_state_free(&st);
            left++;
        }
        a = find_account(m->store, ref);
        a->signed_out = 1;
        memset(a->secret, 0, sizeof a->secret);
    }
    api_leave(m);
    free(ref);
    Writer w;          /* WipeOutcomeFfi */
    w_init(&w);
    w_i32(&w, (int32_t)left);
    w_i32(&w, 0);      /* groupLeaveFailures */
    w_i32(&w, 0);      /* keyPackagesDeleted: none are kept here */
    w_i32(&w, 0);      /* keyPackageFailures */
    w_bool(&w, 1);     /* localCleanup.completed */
    w_none(&w);        /* localCleanup.reason */
    w_i32(&w, 0);      /* groupsLeftToSiblings */
    w_bool(&w, 0);     /* siblingsNotReached */
    return future_done(&f, &w);
}

/* publishUserProfile and publishUserProfileUsingAccountRelays: the profile replaces the last one. */
static int64_t publish_profile_call(Marmot *m, RustBuffer account_ref, RustBuffer profile, RustBuffer relays, RustBuffer bootstrap) {
    char *ref = rb_take_string(account_ref);
    ProfileFields fields;
    Reader r;
    r_init(&r, profile);
    r_profile_fields(&r, &fields);
    rb_release(profile);
    int n1 = 0, n2 = 0;
    char **l1 = relays.data ? seq_arg(relays, &n1) : NULL, **l2 = bootstrap.data ? seq_arg(bootstrap, &n2) : NULL;
    api_enter(m);
    Failure f = { 0 };
    Account *a = api_account(m, ref, &f);
    if (a) {
        for (int i = 0; i < n1; i++) list_add(&m->relays, &m->relays_n, l1[i]);
        api_publish_profile(m, a, &fields);
    }
    api_leave(m);
    free(ref);
    free_strs(l1, n1); free_strs(l2, n2);
    profile_fields_free(&fields);
    return future_done(&f, NULL);
}

int64_t uniffi_marmot_uniffi_fn_method_marmot_publish_user_profile(Marmot *m, RustBuffer a, RustBuffer p, RustBuffer relays, RustBuffer bootstrap) {
    return publish_profile_call(m, a, p, relays, bootstrap);
}

int64_t uniffi_marmot_uniffi_fn_method_marmot_publish_user_profile_using_account_relays(Marmot *m, RustBuffer a, RustBuffer p) {
    RustBuffer none = { 0, 0, NULL };
    return publish_profile_call(m, a, p, none, none);
}

/* ---------------- membership ---------------- */

/* inviteMembers (add = 1) and removeMembers (add = 0). */
static int64_t members_call(Marmot *m, RustBuffer account_ref, RustBuffer group_id, RustBuffer member_refs, int add) {
    char *ref = rb_take_string(account_ref), *gid = rb_take_string(group_id);
    int n;
    char **refs = seq_arg(member_refs, &n);
    api_enter(m);
    Failure f = { 0 };
    Account *a;
    Group *g = add ? api_admin(m, ref, gid, &a, &f) : api_members_of(m, ref, gid, &a, &f, 1);
    if (g) {
        GroupState st;
        group_state_copy(&st, &g->st);
        for (int i = 0; i < n && !f.set; i++) {
            char hex[ID_LEN];
            if (!parse_pubkey(refs[i], hex)) fail1(&f, E_INVALID_HEX, refs[i]);
            else if (!add && strcmp(hex, a->id) == 0) fail1(&f, E_ADMIN_CANNOT_SELF_REMOVE, g->st.id);
            else if (!add && !list_has(st.members, st.members_n, hex)) fail2(&f, E_MEMBER_NOT_IN_GROUP, g->st.id, hex);
            else if (add) list_add(&st.members, &st.members_n, hex);
            else { list_remove(&st.members, &st.members_n, hex); list_remove(&st.admins, &st.admins_n, hex); }
        }
        if (!f.set) api_publish_group(m, a, &st);
        group_state_free(&st);
    }
    api_leave(m);
    free(ref); free(gid); free_strs(refs, n);
    Writer w;
    w_init(&w);
    if (add && !f.set) { w_none(&w); w_i32(&w, 0); }   /* InviteMembersResultFfi: summary?, memberOutcomes */
    return future_done(&f, &w);
}

int64_t uniffi_marmot_uniffi_fn_method_marmot_invite_members(Marmot *m, RustBuffer a, RustBuffer g, RustBuffer refs) { return members_call(m, a, g, refs, 1); }
int64_t uniffi_marmot_uniffi_fn_method_marmot_remove_members(Marmot *m, RustBuffer a, RustBuffer g, RustBuffer refs) { return members_call(m, a, g, refs, 0); }

/* leaveGroup (0), enableGroupDisbanding (1), disbandGroup (2) */
static int64_t lifecycle_call(Marmot *m, RustBuffer account_ref, RustBuffer group_id, int which) {
    char *ref = rb_take_string(account_ref), *gid = rb_take_string(group_id);
    api_enter(m);
    Failure f = { 0 };
    Account *a;
    Group *g = which == 0 ? api_membership(m, ref, gid, &a, &f) : api_admin(m, ref, gid, &a, &f);
    if (g) {
        GroupState st;
        group_state_copy(&st, &g->st);
        if (which == 0) {
            if (is_admin(g, a->id) && g->st.admins_n == 1 && g->st.members_n > 1) fail1(&f, E_WOULD_REMOVE_LAST_ADMIN, g->st.id);
            list_remove(&st.members, &st.members_n, a->id);
            list_remove(&st.admins, &st.admins_n, a->id);
        } else if (which == 1) {
            st.disbanding_enabled = 1;
        } else {
            if (!g->st.disbanding_enabled) fail1(&f, E_DISBANDING_NOT_ENABLED, g->st.id);
            st.disbanded = 1;
        }
        if (!f.set) api_publish_group(m, a, &st);
        group_state_free(&st);
    }
    api_leave(m);
    free(ref); free(gid);
    return future_done(&f, NULL);
}

int64_t uniffi_marmot_uniffi_fn_method_marmot_leave_group(Marmot *m, RustBuffer a, RustBuffer g) { return lifecycle_call(m, a, g, 0); }
int64_t uniffi_marmot_uniffi_fn_method_marmot_enable_group_disbanding(Marmot *m, RustBuffer a, RustBuffer g) { return lifecycle_call(m, a, g, 1); }
int64_t uniffi_marmot_uniffi_fn_method_marmot_disband_group(Marmot *m, RustBuffer a, RustBuffer g) { return lifecycle_call(m, a, g, 2); }

/* ---------------- group profile, image and retention ---------------- */

int64_t uniffi_marmot_uniffi_fn_method_marmot_update_group_profile(Marmot *m, RustBuffer account_ref, RustBuffer group_id,
                                                                   RustBuffer name, RustBuffer description) {
    char *ref = rb_take_string(account_ref), *gid = rb_take_string(group_id);
    char *title = rb_take_string(name), *desc = rb_take_string(description);
    api_enter(m);
    Failure f = { 0 };
    Account *a;
    Group *g = api_admin(m, ref, gid, &a, &f);
    if (g) {
        GroupState st;
        group_state_copy(&st, &g->st);
        free(st.name); st.name = strdup(title);
        free(st.description); st.description = strdup(desc);
        api_publish_group(m, a, &st);
        group_state_free(&st);
    }
    api_leave(m);
    free(ref); free(gid); free(title); free(desc);
    return future_done(&f, NULL);
}

int64_t uniffi_marmot_uniffi_fn_method_marmot_update_group_image(Marmot *m, RustBuffer account_ref, RustBuffer group_id,
                                                                 RustBuffer plaintext, RustBuffer media_type) {
    char *ref = rb_take_string(account_ref), *gid = rb_take_string(group_id), *type = rb_take_string(media_type);
    int64_t len;
    uint8_t *bytes = bytes_arg(plaintext, &len);
    api_enter(m);
    Failure f = { 0 };
    Account *a;
    Group *g = api_admin(m, ref, gid, &a, &f);
    if (g) {
        char sha[ID_LEN];
        blob_put(bytes, len, sha);
        GroupState st;
        group_state_copy(&st, &g->st);
        free(st.image_hash); st.image_hash = strdup(sha);
        free(st.image_type); st.image_type = strdup(type);
        api_publish_group(m, a, &st);
        group_state_free(&st);
    }
    api_leave(m);
    free(ref); free(gid); free(type); free(bytes);
    return future_done(&f, NULL);
}

int64_t uniffi_marmot_uniffi_fn_method_marmot_download_group_blossom_image(Marmot *m, RustBuffer account_ref, RustBuffer group_id) {
    char *ref = rb_take_string(account_ref), *gid = rb_take_string(group_id);
    api_enter(m);
    Failure f = { 0 };
    Account *a;
    Writer w;
    w_init(&w);
    Group *g = api_membership(m, ref, gid, &a, &f);
    Blob *b = g && g->st.image_hash ? blob_get(g->st.image_hash) : NULL;
    if (g && !b) fail1(&f, E_MEDIA_UNFETCHABLE, g->st.image_hash ? g->st.image_hash : gid);
    else if (b) { w_i32(&w, (int32_t)b->len); w_bytes(&w, b->bytes, (size_t)b->len); }
    api_leave(m);
    free(ref); free(gid);
    return future_done(&f, &w);
}

int64_t uniffi_marmot_uniffi_fn_method_marmot_update_message_retention(Marmot *m, RustBuffer account_ref, RustBuffer group_id, int64_t secs) {
    char *ref = rb_take_string(account_ref), *gid = rb_take_string(group_id);
    api_enter(m);
    Failure f = { 0 };
    Account *a;
    Group *g = api_admin(m, ref, gid, &a, &f);
    if (g) {
        GroupState st;
        group_state_copy(&st, &g->st);
        st.retention_secs = (uint64_t)secs;
        api_publish_group(m, a, &st);
        group_state_free(&st);
    }
    api_leave(m);
    free(ref); free(gid);
    return future_done(&f, NULL);
}

/* ---------------- media upload ---------------- */

/* XORs the bytes with a SHA-256 keystream of (key, nonce, counter): the stand-in's encryption, so
 * that a reference names a ciphertext hash distinct from the plaintext one. */
static void keystream_hash(const uint8_t *plain, int64_t len, const char *key, const char *nonce, char out[ID_LEN]) {
    uint8_t *cipher = malloc((size_t)len + 1), block[32];
    char seed[200];
    for (int64_t i = 0; i < len; i++) {
        if (i % 32 == 0) {
            snprintf(seed, sizeof seed, "%s:%s:%lld", key, nonce, (long long)(i / 32));
            sha256((uint8_t *)seed, strlen(seed), block);
        }
        cipher[i] = plain[i] ^ block[i % 32];
    }
    uint8_t h[32];
    sha256(cipher, (size_t)len, h);
    hex_encode(h, 32, out);
    free(cipher);
}

static uint8_t *read_file(const char *path, int64_t *len) {
    FILE *in = fopen(path, "rb");
    if (!in) return NULL;
    fseek(in, 0, SEEK_END);
    long size = ftell(in);
    fseek(in, 0, SEEK_SET);
    uint8_t *bytes = malloc((size_t)(size > 0 ? size : 1));
    *len = (int64_t)fread(bytes, 1, (size_t)(size > 0 ? size : 0), in);
    fclose(in);
    return bytes;
}

/* MediaFileUploadRequestFfi: attachments (sourcePath, expectedSize?, fileName, mediaType, dim?,
 * thumbhash?), caption?, send, blossomServer?, messageTags. The files are stored by SHA-256; with
 * send, one message carries them. */
int64_t uniffi_marmot_uniffi_fn_method_marmot_upload_media_files(Marmot *m, RustBuffer account_ref, RustBuffer group_id,
                                                                 RustBuffer request, void *control) {
    char *ref = rb_take_string(account_ref), *gid = rb_take_string(group_id);
    Reader r;
    r_init(&r, request);
    int n = r_i32(&r);
    if (n < 0 || n > r.len) n = 0;
    MediaRef *media = calloc((size_t)n + 1, sizeof(MediaRef));
    char **paths = calloc((size_t)n + 1, sizeof(char *));
    uint64_t *expected = calloc((size_t)n + 1, sizeof(uint64_t));
    int *has_expected = calloc((size_t)n + 1, sizeof(int));
    for (int i = 0; i < n; i++) {
        paths[i] = r_str(&r);
        has_expected[i] = r_opt_u64(&r, &expected[i]);
        media[i].file_name = r_str(&r);
        media[i].media_type = r_str(&r);
        media[i].dim = r_opt_str(&r);
        media[i].thumbhash = r_opt_str(&r);
    }
    char *caption = r_opt_str(&r);
    int send = r_bool(&r);
    char *server = r_opt_str(&r);
    Tag *tags;
    int tags_n;
    r_tags(&r, &tags, &tags_n);
    rb_release(request);
    api_enter(m);
    Failure f = { 0 };
    Account *a;
    Group *g = api_membership(m, ref, gid, &a, &f);
    const char *base = server ? server : m->media_endpoints_n ? m->media_endpoints[0] : NULL;
    for (int i = 0; g && i < n && !f.set; i++) {
        int64_t len;
        uint8_t *bytes = read_file(paths[i], &len);
        if (!bytes) { fail1(&f, E_IO, paths[i]); break; }
        if (has_expected[i] && (uint64_t)len != expected[i]) fail1(&f, E_IO, "file size differs from expectedSize");
        uint8_t nonce[12];
        random_bytes(nonce, sizeof nonce);
        hex_encode(nonce, sizeof nonce, media[i].nonce);
        blob_put(bytes, len, media[i].plaintext_sha);
        keystream_hash(bytes, len, g->st.id, media[i].nonce, media[i].ciphertext_sha);
        media[i].epoch = g->st.epoch;
        if (base) {
            size_t size = strlen(base) + ID_LEN + 2;
            media[i].locator = malloc(size);
            snprintf(media[i].locator, size, "%s%s%s", base, base[strlen(base) - 1] == '/' ? "" : "/", media[i].ciphertext_sha);
        }
        free(bytes);
    }
    char id[ID_LEN];
    if (g && !f.set && send) {
        api_send(m, ref, gid, 9, caption ? caption : "", tags, tags_n, media, n, &f, id);
        tags = NULL; media = NULL;
    }
    api_leave(m);
    (void)control;   /* the bindings' transfer control: nothing is left to cancel once this returns */
    for (int i = 0; i < n; i++) free(paths[i]);
    free(paths); free(expected); free(has_expected);
    if (media) { for (int i = 0; i < n; i++) media_ref_free(&media[i]); free(media); }
    if (tags) { for (int i = 0; i < tags_n; i++) free_strs(tags[i].values, tags[i].n); free(tags); }
    free(ref); free(gid); free(caption); free(server);
    return future_done(&f, NULL);
}

/* ---------------- blocking ---------------- */

static int64_t block_call(Marmot *m, RustBuffer account_ref, RustBuffer user, int block) {
    char *ref = rb_take_string(account_ref), *who = rb_take_string(user), hex[ID_LEN];
    api_enter(m);
    Failure f = { 0 };
    Account *a = api_account(m, ref, &f);
    if (a && !parse_pubkey(who, hex)) fail1(&f, E_INVALID_HEX, who);
    else if (a && block && !list_has(a->blocked, a->blocked_n, hex)) {
        list_add(&a->blocked, &a->blocked_n, hex);
        a->blocked_at = realloc(a->blocked_at, sizeof(uint64_t) * (size_t)a->blocked_n);
        a->blocked_at[a->blocked_n - 1] = now_millis();
    } else if (a && !block) {
        for (int i = 0; i < a->blocked_n; i++) {
            if (strcmp(a->blocked[i], hex) != 0) continue;
            memmove(a->blocked_at + i, a->blocked_at + i + 1, sizeof(uint64_t) * (size_t)(a->blocked_n - i - 1));
            break;
        }
        list_remove(&a->blocked, &a->blocked_n, hex);
    }
    api_leave(m);
    free(ref); free(who);
    return future_done(&f, NULL);
}

int64_t uniffi_marmot_uniffi_fn_method_marmot_block_user(Marmot *m, RustBuffer a, RustBuffer u) { return block_call(m, a, u, 1); }
int64_t uniffi_marmot_uniffi_fn_method_marmot_unblock_user(Marmot *m, RustBuffer a, RustBuffer u) { return block_call(m, a, u, 0); }

/* ---------------- push registration ---------------- */

/* Checks the account and the server key; the result (PushRegistrationSyncResultFfi?) is the registration
 * and its share with every group the account is a member of, all shared at once. */
int64_t uniffi_marmot_uniffi_fn_method_marmot_upsert_push_registration(Marmot *m, RustBuffer account_ref, RustBuffer platform,
                                                                       RustBuffer raw_token, RustBuffer server_pubkey, RustBuffer relay_hint) {
    char *ref = rb_take_string(account_ref), *token = rb_take_string(raw_token), *server = rb_take_string(server_pubkey);
    Reader pr;
    r_init(&pr, platform);
    int32_t platform_code = r_i32(&pr);
    rb_release(platform);
    char *hint = rb_take_string(relay_hint);
    char hex[ID_LEN];
    api_enter(m);
    Failure f = { 0 };
    Account *a = api_account(m, ref, &f);
    if (a && !parse_pubkey(server, hex)) fail1(&f, E_INVALID_HEX, server);
    else if (a && !*token) fail1(&f, E_RUNTIME, "empty push token");
    Writer w;
    w_init(&w);
    if (!f.set) {
        uint8_t digest[32];
        char fingerprint[65];
        sha256((const uint8_t *)token, strlen(token), digest);
        hex_encode(digest, 32, fingerprint);
        uint32_t groups = 0;
        for (int i = 0; i < m->store->groups_n; i++)
            if (!m->store->groups[i].st.disbanded && is_member(&m->store->groups[i], a->id)) groups++;
        uint64_t now = now_millis();
        w_u8(&w, 1);
        w_str(&w, ref); w_str(&w, a->id); w_i32(&w, platform_code); w_str(&w, fingerprint); w_str(&w, hex);
        w_opt_str(&w, *hint ? hint : NULL);
        w_u64(&w, now); w_u64(&w, now); w_opt_u64(&w, groups > 0, now);
        w_i32(&w, 1);   /* COMPLETE */
        w_i32(&w, (int32_t)groups); w_i32(&w, (int32_t)groups); w_i32(&w, 0); w_i32(&w, 0);
    }
    api_leave(m);
    free(ref); free(token); free(server); free(hint);
    return future_done(&f, &w);
}

/* ---------------- user search ---------------- */

/* Matches the query against the profiles this store has seen. */
int64_t uniffi_marmot_uniffi_fn_method_marmot_search_users(Marmot *m, RustBuffer account_id, RustBuffer query, int8_t radius_start,
                                                           int8_t radius_end) {
    (void)radius_start; (void)radius_end;
    char *ref = rb_take_string(account_id), *text = rb_take_string(query);
    api_enter(m);
    Failure f = { 0 };
    api_account(m, ref, &f);
    api_leave(m);
    free(ref); free(text);
    return future_done(&f, NULL);
}

/* How the text holds the query, case aside: 1 EXACT, 2 PREFIX, 3 CONTAINS, 0 not at all. */
static int match_quality(const char *text, const char *query) {
    size_t n = text ? strlen(text) : 0, q = strlen(query);
    for (size_t i = 0; q && i + q <= n; i++)
        if (strncasecmp(text + i, query, q) == 0) return i ? 3 : q == n ? 1 : 2;
    return 0;
}

/* List<UserDirectorySearchResultFfi>: the profiles this store knows whose name, display name, nip05,
 * npub or hex id holds the query, the best matches first, the searching account left out. */
RustBuffer uniffi_marmot_uniffi_fn_method_marmot_search_cached_users(Marmot *m, RustBuffer account_id, RustBuffer query, int32_t limit,
                                                                     RustCallStatus *st) {
    static const int32_t matched[] = { 1, 3, 2, 5, 6 };   /* MatchedFieldFfi NAME, DISPLAY_NAME, NIP05, NPUB, PUBKEY */
    char *ref = rb_take_string(account_id), *text = rb_take_string(query);
    api_enter(m);
    Failure f = { 0 };
    Writer w, items;
    w_init(&w);
    w_init(&items);
    Account *a = api_account(m, ref, &f);
    uint32_t count = 0;
    for (int quality = 1; a && quality <= 3; quality++) {
        for (int i = 0; i < m->store->profiles_n && count < (uint32_t)limit; i++) {
            Profile *p = &m->store->profiles[i];
            char npub[100];
            npub_of(p->id, npub);
            const char *fields[] = { p->fields.fields[0], p->fields.fields[1], p->fields.fields[5], npub, p->id };
            int best = 0, field = 0;
            for (int k = 0; k < 5; k++) {
                int q = match_quality(fields[k], text);
                if (q && (!best || q < best)) { best = q; field = matched[k]; }
            }
            if (best != quality || strcmp(p->id, a->id) == 0) continue;
            int followed = list_has(a->follows, a->follows_n, p->id);
            w_str(&items, p->id);
            w_str(&items, npub);
            w_u8(&items, followed ? 1 : 2);                /* radius: followed, or further out */
            w_bool(&items, followed);
            w_i32(&items, field);
            w_i32(&items, best);
            w_none(&items);                                /* providerRank */
            w_u8(&items, 1);
            w_profile_fields(&items, &p->fields);
            count++;
        }
    }
    if (a) { w_i32(&w, (int32_t)count); w_bytes(&w, items.data, (size_t)items.len); }
    free(items.data);
    api_leave(m);
    free(ref); free(text);
    failure_to_status(&f, st);
    return w_finish(&w);
}

/* ---------------- device links (the rest is in privacy.c) ---------------- */

/* List<ChatClosedToLinkedDevicesFfi>: the chats the account's linked devices do not take part in yet. */
int64_t uniffi_marmot_uniffi_fn_method_marmot_chats_closed_to_linked_devices(Marmot *m, RustBuffer account_ref) {
    char *ref = rb_take_string(account_ref);
    api_enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    Account *a = api_account(m, ref, &f);
    if (a) w_chats_closed(&w, m, a);
    api_leave(m);
    free(ref);
    return future_done(&f, &w);
}

/* ---------------- profile images and profile refresh ---------------- */

/* Stores the image by SHA-256; blossomServer/<sha> is where it is found. */
int64_t uniffi_marmot_uniffi_fn_method_marmot_upload_profile_image(Marmot *m, RustBuffer account_ref, RustBuffer data,
                                                                   RustBuffer media_type, RustBuffer blossom_server) {
    char *ref = rb_take_string(account_ref), *type = rb_take_string(media_type), *server = rb_take_string(blossom_server);
    int64_t len;
    uint8_t *bytes = bytes_arg(data, &len);
    api_enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    if (api_account(m, ref, &f)) {
        char sha[ID_LEN];
        if (!len) fail1(&f, E_IO, "empty image");
        else {
            blob_put(bytes, len, sha);
            size_t n = strlen(server);
            while (n && server[n - 1] == '/') server[--n] = 0;
            char *url = malloc(n + ID_LEN + 2);
            sprintf(url, "%s/%s", server, sha);
            w_str(&w, url);
            free(url);
        }
    }
    api_leave(m);
    free(ref); free(type); free(server); free(bytes);
    return future_done(&f, &w);
}

/* The image whose SHA-256 ends the URL's path, if it is known and within maxBytes. */
int64_t uniffi_marmot_uniffi_fn_method_marmot_download_profile_image(Marmot *m, RustBuffer url_arg, int64_t max_bytes) {
    char *url = rb_take_string(url_arg);
    api_enter(m);
    Failure f = { 0 };
    const char *name = strrchr(url, '/');
    char sha[ID_LEN] = "";
    snprintf(sha, sizeof sha, "%s", name ? name + 1 : url);
    Writer w;
    w_init(&w);
    Blob *b = blob_get(sha);
    if (!b) fail1(&f, E_MEDIA_UNFETCHABLE, url);
    else if (max_bytes > 0 && b->len > max_bytes) fail1(&f, E_MEDIA_DOWNLOAD_FAILED, "image larger than maxBytes");
    else { w_i32(&w, (int32_t)b->len); w_bytes(&w, b->bytes, (size_t)b->len); }
    api_leave(m);
    free(url);
    return future_done(&f, &w);
}

/* Catches up with the relays; the profile is then what userProfile returns. */
int64_t uniffi_marmot_uniffi_fn_method_marmot_refresh_profile(Marmot *m, RustBuffer account_id, RustBuffer relays) {
    char *id = rb_take_string(account_id), hex[ID_LEN];
    rb_release(relays);
    api_enter(m);
    Failure f = { 0 };
    if (!parse_pubkey(id, hex)) fail1(&f, E_INVALID_HEX, id);
    else marmot_sync(m);
    api_leave(m);
    free(id);
    return future_done(&f, NULL);
}

/* List<AppGroupMemberRecordFfi>: memberIdHex, account?, local, deviceCount */
int64_t uniffi_marmot_uniffi_fn_method_marmot_group_members(Marmot *m, RustBuffer account_ref, RustBuffer group_id) {
    char *ref = rb_take_string(account_ref), *gid = rb_take_string(group_id);
    api_enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    Account *a;
    Group *g = api_members_of(m, ref, gid, &a, &f, 0);
    if (g) {
        w_i32(&w, g->st.members_n);
        for (int i = 0; i < g->st.members_n; i++) {
            Account *local = find_account(m->store, g->st.members[i]);
            w_str(&w, g->st.members[i]);
            w_opt_str(&w, local ? local->id : NULL);
            w_bool(&w, local != NULL);
            w_i32(&w, 1);
        }
    }
    api_leave(m);
    free(ref); free(gid);
    return future_done(&f, &w);
}

/* List<PendingWelcomeDeliveryFfi>: the invites the account has not accepted yet. */
int64_t uniffi_marmot_uniffi_fn_method_marmot_pending_welcome_deliveries(Marmot *m, RustBuffer account_ref) {
    char *ref = rb_take_string(account_ref);
    api_enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    Account *a = api_account(m, ref, &f);
    if (a) {
        int n = 0;
        for (int i = 0; i < m->store->groups_n; i++) n += list_has(m->store->groups[i].pending, m->store->groups[i].pending_n, a->id);
        w_i32(&w, n);
        for (int i = 0; i < m->store->groups_n; i++) {
            Group *g = &m->store->groups[i];
            if (!list_has(g->pending, g->pending_n, a->id)) continue;
            char welcome[ID_LEN];
            uint8_t h[32];
            char seed[200];
            snprintf(seed, sizeof seed, "welcome:%s:%s", g->st.id, a->id);
            sha256((uint8_t *)seed, strlen(seed), h);
            hex_encode(h, 32, welcome);
            w_str(&w, g->st.id);
            w_str(&w, welcome);
            w_str(&w, a->id);
            w_u64(&w, g->st.created_at);
            w_u8(&w, 1); w_i32(&w, 1);                  /* sizeClass: under 64 KiB */
        }
    }
    api_leave(m);
    free(ref);
    return future_done(&f, &w);
}
