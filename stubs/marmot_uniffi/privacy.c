/*
 * Stand-in for the native core (libmarmot_uniffi): the calls behind privacy settings and linked
 * devices. Archived chats, declined invites, forgotten chats and the accounts an account follows
 * are kept per store and account. Device links: a new device opens a
 * link request to an account (startDeviceLink with that account's key); devices of the account
 * that share a relay with the request see it as a prompt with a comparison code, and link
 * (linkDevice, which adds a slot to the account's linked devices) or decline it. The chats the
 * account is in when a device links stay closed to its linked devices until enableAccountDevices
 * opens them; chats made later take the linked devices in at once.
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#include "core.h"

/* ---------------- archived chats ---------------- */

typedef struct { Store *store; char account[ID_LEN], group[ID_LEN]; } ArchivedChat;
static ArchivedChat *archived; static int archived_n;

static int archived_index(Store *s, const char *account, const char *group) {
    for (int i = 0; i < archived_n; i++)
        if (archived[i].store == s && !strcmp(archived[i].account, account) && !strcmp(archived[i].group, group)) return i;
    return -1;
}

int chat_archived(Store *s, const char *account, const char *group) { return archived_index(s, account, group) >= 0; }

static void set_archived(Store *s, const char *account, const char *group, int on) {
    int i = archived_index(s, account, group);
    if (on && i < 0) {
        archived = realloc(archived, sizeof *archived * (size_t)(archived_n + 1));
        archived[archived_n].store = s;
        snprintf(archived[archived_n].account, ID_LEN, "%s", account);
        snprintf(archived[archived_n].group, ID_LEN, "%s", group);
        archived_n++;
    } else if (!on && i >= 0) {
        archived[i] = archived[--archived_n];
    }
}

/* The group the account knows of (member, invited or left), or NULL with UnknownGroup. */
static Group *known_group(Marmot *m, const char *ref, const char *gid, Account **a, Failure *f) {
    *a = api_account(m, ref, f);
    if (!*a) return NULL;
    Group *g = find_group(m->store, gid);
    if (!g || !list_has(g->known, g->known_n, (*a)->id)) { fail1(f, E_UNKNOWN_GROUP, gid); return NULL; }
    return g;
}

/* Boolean?: whether the chat is archived now. */
int64_t uniffi_marmot_uniffi_fn_method_marmot_set_group_archived(Marmot *m, RustBuffer account_ref, RustBuffer group_id, int8_t on) {
    char *ref = rb_take_string(account_ref), *gid = rb_take_string(group_id);
    api_enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    Account *a;
    Group *g = known_group(m, ref, gid, &a, &f);
    if (g) {
        set_archived(m->store, a->id, g->st.id, on != 0);
        w_u8(&w, 1);
        w_bool(&w, on != 0);
    }
    api_leave(m);
    free(ref); free(gid);
    return future_done(&f, &w);
}

/* Declines a pending invite: the chat leaves this account's list; the group is not joined. */
int64_t uniffi_marmot_uniffi_fn_method_marmot_decline_group_invite(Marmot *m, RustBuffer account_ref, RustBuffer group_id) {
    char *ref = rb_take_string(account_ref), *gid = rb_take_string(group_id);
    api_enter(m);
    Failure f = { 0 };
    Account *a;
    Group *g = known_group(m, ref, gid, &a, &f);
    if (g && !list_has(g->pending, g->pending_n, a->id)) fail0(&f, E_GROUP_INVITE_NOT_PENDING);
    else if (g) {
        list_remove(&g->pending, &g->pending_n, a->id);
        list_remove(&g->known, &g->known_n, a->id);
        list_add(&g->left, &g->left_n, a->id);
    }
    api_leave(m);
    free(ref); free(gid);
    return future_done_void(&f);
}

/* Forgets the chat on this device (forgetGroupLocal, deleteGroupLocal): it leaves the chat list. */
static int64_t forget_call(Marmot *m, RustBuffer account_ref, RustBuffer group_id) {
    char *ref = rb_take_string(account_ref), *gid = rb_take_string(group_id);
    api_enter(m);
    Failure f = { 0 };
    Account *a;
    Group *g = known_group(m, ref, gid, &a, &f);
    if (g) {
        list_remove(&g->known, &g->known_n, a->id);
        list_remove(&g->pending, &g->pending_n, a->id);
        set_archived(m->store, a->id, g->st.id, 0);
    }
    api_leave(m);
    free(ref); free(gid);
    return future_done(&f, NULL);
}

int64_t uniffi_marmot_uniffi_fn_method_marmot_forget_group_local(Marmot *m, RustBuffer a, RustBuffer g) { return forget_call(m, a, g); }
int64_t uniffi_marmot_uniffi_fn_method_marmot_delete_group_local(Marmot *m, RustBuffer a, RustBuffer g) { return forget_call(m, a, g); }

/* List<String>: the accounts this account follows. */
RustBuffer uniffi_marmot_uniffi_fn_method_marmot_account_follows(Marmot *m, RustBuffer account_ref, RustCallStatus *st) {
    char *ref = rb_take_string(account_ref);
    api_enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    Account *a = api_account(m, ref, &f);
    if (a) w_strs(&w, a->follows, a->follows_n);
    api_leave(m);
    free(ref);
    failure_to_status(&f, st);
    return w_finish(&w);
}

/* Follows the user (npub or hex); following one already followed changes nothing. */
int64_t uniffi_marmot_uniffi_fn_method_marmot_follow_user(Marmot *m, RustBuffer account_ref, RustBuffer user_ref) {
    char *ref = rb_take_string(account_ref), *user = rb_take_string(user_ref);
    char hex[ID_LEN];
    api_enter(m);
    Failure f = { 0 };
    Account *a = api_account(m, ref, &f);
    if (a && !parse_pubkey(user, hex)) fail1(&f, E_INVALID_HEX, user);
    else if (a) list_add(&a->follows, &a->follows_n, hex);
    api_leave(m);
    free(ref); free(user);
    return future_done(&f, NULL);
}

/* ---------------- device links ---------------- */

enum { LINK_OPEN, LINK_LINKED, LINK_ENDED };
#define END_REJECTED 8                      /* DeviceLinkEndReasonFfi.REJECTED */

typedef struct {
    char id[ID_LEN], account[ID_LEN];      /* the request and the account it asks to join */
    Marmot *requester;                     /* the new device */
    char *relay;                           /* the relay the request went out on */
    char *label;                           /* the name the account gave the device when linking it */
    uint64_t requested_at, linked_at;
    int state;
} LinkRequest;
static LinkRequest *links; static int links_n;

static const char *emoji_table[16][2] = {
    { "\xF0\x9F\x90\xB6", "Dog" }, { "\xF0\x9F\x90\xB1", "Cat" }, { "\xF0\x9F\xA6\x81", "Lion" }, { "\xF0\x9F\x90\xB4", "Horse" },
    { "\xF0\x9F\xA6\x84", "Unicorn" }, { "\xF0\x9F\x90\xB7", "Pig" }, { "\xF0\x9F\x90\x98", "Elephant" }, { "\xF0\x9F\x90\xB0", "Rabbit" },
    { "\xF0\x9F\x90\xBC", "Panda" }, { "\xF0\x9F\x90\x93", "Rooster" }, { "\xF0\x9F\x90\xA7", "Penguin" }, { "\xF0\x9F\x90\xA2", "Turtle" },
    { "\xF0\x9F\x90\x9F", "Fish" }, { "\xF0\x9F\x90\x99", "Octopus" }, { "\xF0\x9F\xA6\x8B", "Butterfly" }, { "\xF0\x9F\x8C\xB7", "Flower" },
};

/* The comparison code both devices show: four emoji drawn from the request id's hash. */
static void w_code(Writer *w, const LinkRequest *r) {
    uint8_t h[32];
    sha256((const uint8_t *)r->id, strlen(r->id), h);
    w_i32(w, 4);
    for (int i = 0; i < 4; i++) {
        w_str(w, emoji_table[h[i] % 16][0]);
        w_str(w, emoji_table[h[i] % 16][1]);
    }
}

static int shares_relay(Marmot *m, const LinkRequest *r) {
    return r->relay && list_has(m->relays, m->relays_n, r->relay);
}

/* DeviceLinkSnapshotFfi: the request this device made (newDevice) and the prompts for the account. */
static void w_snapshot(Writer *w, Marmot *m, const Account *a) {
    const LinkRequest *own = NULL;
    for (int i = 0; i < links_n; i++) if (links[i].requester == m) own = &links[i];
    if (!own) w_none(w);
    else {
        w_u8(w, 1);
        if (own->state == LINK_OPEN) { w_i32(w, 2); w_code(w, own); }      /* Comparing */
        else if (own->state == LINK_LINKED) w_i32(w, 5);                    /* Linked */
        else { w_i32(w, 6); w_i32(w, END_REJECTED); }                       /* Ended */
    }
    int n = 0;
    for (int i = 0; i < links_n; i++) n += a && !strcmp(links[i].account, a->id) && links[i].requester != m && shares_relay(m, &links[i]);
    w_i32(w, n);
    for (int i = 0; i < links_n; i++) {
        const LinkRequest *r = &links[i];
        if (!(a && !strcmp(r->account, a->id) && r->requester != m && shares_relay(m, r))) continue;
        w_str(w, r->id);
        w_opt_str(w, r->state == LINK_LINKED ? r->id : NULL);               /* slotIdHex */
        w_u64(w, r->requested_at);
        if (r->state == LINK_OPEN) { w_i32(w, 2); w_code(w, r); }          /* Comparing */
        else if (r->state == LINK_LINKED) w_i32(w, 8);                      /* Linked */
        else { w_i32(w, 10); w_i32(w, END_REJECTED); }                      /* Ended */
    }
    w_i32(w, 0);                                                            /* moves */
    w_bool(w, 0);                                                           /* deviceGroupStalled */
    w_i32(w, 0);                                                            /* chatProgress */
}

/* The open or linked request of the account with this id (or made by the account with this id). */
static LinkRequest *find_link(Marmot *m, const Account *a, const char *id) {
    for (int i = 0; i < links_n; i++)
        if (!strcmp(links[i].account, a->id) && shares_relay(m, &links[i]) && !strcmp(links[i].id, id)) return &links[i];
    return NULL;
}

/* A new device asks to join the account named by accountRef (hex or npub). */
int64_t uniffi_marmot_uniffi_fn_method_marmot_start_device_link(Marmot *m, RustBuffer account_ref) {
    char *ref = rb_take_string(account_ref), target[ID_LEN];
    api_enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    if (!parse_pubkey(ref, target)) fail1(&f, E_INVALID_HEX, ref);
    else if (!m->relays_n) fail0(&f, E_NO_USABLE_RELAY);
    else {
        links = realloc(links, sizeof *links * (size_t)(links_n + 1));
        LinkRequest *r = &links[links_n++];
        memset(r, 0, sizeof *r);
        make_id(r->id, target, "device-link", (uint64_t)links_n);
        snprintf(r->account, ID_LEN, "%s", target);
        r->requester = m;
        r->relay = strdup(m->relays[0]);
        r->requested_at = now_seconds();
        r->state = LINK_OPEN;
        w_snapshot(&w, m, find_account(m->store, target));
    }
    api_leave(m);
    free(ref);
    return future_done(&f, &w);
}

int64_t uniffi_marmot_uniffi_fn_method_marmot_device_link_snapshot(Marmot *m, RustBuffer account_ref) {
    char *ref = rb_take_string(account_ref);
    api_enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    Account *a = api_account(m, ref, &f);
    if (a) w_snapshot(&w, m, a);
    api_leave(m);
    free(ref);
    return future_done(&f, &w);
}

/* Links the device of an open request to the account under the given label. */
int64_t uniffi_marmot_uniffi_fn_method_marmot_link_device(Marmot *m, RustBuffer account_ref, RustBuffer prompt_id, RustBuffer label,
                                                          int8_t add_to_all_chats, int8_t bring_history) {
    (void)add_to_all_chats; (void)bring_history;
    char *ref = rb_take_string(account_ref), *prompt = rb_take_string(prompt_id), *name = rb_take_string(label);
    api_enter(m);
    Failure f = { 0 };
    Account *a = api_account(m, ref, &f);
    LinkRequest *r = a ? find_link(m, a, prompt) : NULL;
    if (a && (!r || r->state != LINK_OPEN)) fail1(&f, E_RUNTIME, "no device link prompt with that id");
    else if (r) {
        r->state = LINK_LINKED;
        r->label = strdup(name);
        r->linked_at = now_seconds();
        for (int i = 0; i < m->store->groups_n; i++) {
            Group *g = &m->store->groups[i];
            if (is_member(g, a->id) && !g->st.disbanded) list_add(&g->closed_to_devices, &g->closed_to_devices_n, a->id);
        }
    }
    api_leave(m);
    free(ref); free(prompt); free(name);
    return future_done(&f, NULL);
}

/* Declines an open request; returns the account's snapshot. */
int64_t uniffi_marmot_uniffi_fn_method_marmot_decline_device_link(Marmot *m, RustBuffer account_ref, RustBuffer prompt_id) {
    char *ref = rb_take_string(account_ref), *prompt = rb_take_string(prompt_id);
    api_enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    Account *a = api_account(m, ref, &f);
    LinkRequest *r = a ? find_link(m, a, prompt) : NULL;
    if (a && (!r || r->state != LINK_OPEN)) fail1(&f, E_RUNTIME, "no device link prompt with that id");
    else if (r) {
        r->state = LINK_ENDED;
        w_snapshot(&w, m, a);
    }
    api_leave(m);
    free(ref); free(prompt);
    return future_done(&f, &w);
}

static void w_linked_device(Writer *w, const char *slot, int this_device, const char *label, const char *client, uint64_t linked_at) {
    w_str(w, slot);                                 /* slotIdHex */
    w_bool(w, this_device);
    w_str(w, label);
    w_str(w, client);
    w_str(w, "android");                            /* platform */
    w_u64(w, linked_at);
    w_none(w);                                      /* linkedBySlotIdHex */
    w_i32(w, 1);                                    /* ACTIVE */
    w_bool(w, 1); w_bool(w, 1); w_bool(w, 0);
    w_opt_u64(w, 1, now_seconds());
    w_bool(w, 0); w_bool(w, 0);
}

/* List<LinkedDeviceFfi>: this device, then the devices linked to the account. */
int64_t uniffi_marmot_uniffi_fn_method_marmot_linked_devices(Marmot *m, RustBuffer account_ref) {
    char *ref = rb_take_string(account_ref);
    api_enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    Account *a = api_account(m, ref, &f);
    if (a) {
        const char *client = m->client_name ? m->client_name : "";
        int n = 1;
        for (int i = 0; i < links_n; i++) n += links[i].state == LINK_LINKED && !strcmp(links[i].account, a->id) && links[i].requester != m;
        w_i32(&w, n);
        w_linked_device(&w, a->id, 1, client, client, a->created_at);
        for (int i = 0; i < links_n; i++) {
            LinkRequest *r = &links[i];
            if (r->state != LINK_LINKED || strcmp(r->account, a->id) || r->requester == m) continue;
            w_linked_device(&w, r->id, 0, r->label, "", r->linked_at);
        }
    }
    api_leave(m);
    free(ref);
    return future_done(&f, &w);
}

int64_t uniffi_marmot_uniffi_fn_method_marmot_remove_linked_device(Marmot *m, RustBuffer account_ref, RustBuffer slot_id) {
    char *ref = rb_take_string(account_ref), *slot = rb_take_string(slot_id);
    api_enter(m);
    Failure f = { 0 };
    Account *a = api_account(m, ref, &f);
    LinkRequest *r = a ? find_link(m, a, slot) : NULL;
    if (a && !strcmp(slot, a->id)) fail1(&f, E_RUNTIME, "cannot remove this device");
    else if (a && (!r || r->state != LINK_LINKED)) fail1(&f, E_RUNTIME, "no linked device in that slot");
    else if (r) r->state = LINK_ENDED;
    api_leave(m);
    free(ref); free(slot);
    return future_done(&f, NULL);
}

/* PublishNewKeyPackageResultFfi?: a fresh key package is always published here. */
int64_t uniffi_marmot_uniffi_fn_method_marmot_publish_new_key_package(Marmot *m, RustBuffer account_ref) {
    char *ref = rb_take_string(account_ref);
    api_enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    if (api_account(m, ref, &f)) w_u8(&w, 1);
    api_leave(m);
    free(ref);
    return future_done(&f, &w);
}

/* List<ChatClosedToLinkedDevicesFfi>: while the account has linked devices, the chats still closed to them, each
 * ACCOUNT_DEVICES_OFF and ELIGIBLE. */
void w_chats_closed(Writer *w, Marmot *m, const Account *a) {
    int devices = 0, n = 0;
    for (int i = 0; i < links_n; i++) devices |= links[i].state == LINK_LINKED && !strcmp(links[i].account, a->id) && shares_relay(m, &links[i]);
    Writer items;
    w_init(&items);
    for (int i = 0; i < m->store->groups_n && devices; i++) {
        Group *g = &m->store->groups[i];
        if (!is_member(g, a->id) || !list_has(g->closed_to_devices, g->closed_to_devices_n, a->id)) continue;
        w_str(&items, g->st.id);
        w_i32(&items, 1);                                                   /* ACCOUNT_DEVICES_OFF */
        w_i32(&items, 2);                                                   /* ELIGIBLE */
        n++;
    }
    w_i32(w, n);
    w_bytes(w, items.data, (size_t)items.len);
    free(items.data);
}

/* EnableAccountDevicesPendingFfi?: the account's linked devices join the chat at once, so nothing is pending. */
int64_t uniffi_marmot_uniffi_fn_method_marmot_enable_account_devices(Marmot *m, RustBuffer account_ref, RustBuffer group_id) {
    char *ref = rb_take_string(account_ref), *gid = rb_take_string(group_id);
    api_enter(m);
    Failure f = { 0 };
    Writer w;
    w_init(&w);
    Account *a;
    Group *g = api_membership(m, ref, gid, &a, &f);
    if (g) {
        list_remove(&g->closed_to_devices, &g->closed_to_devices_n, a->id);
        w_u8(&w, 0);
    }
    api_leave(m);
    free(ref); free(gid);
    return future_done(&f, &w);
}
