package com.fenravia.Utils;

import com.fenravia.Realm.BuyerObject;
import com.fenravia.Realm.OwnerObject;
import com.fenravia.Realm.SellerObject;
import com.fenravia.Realm.TenantObject;

import io.realm.Realm;

/**
 * The stored like state of the feed rows that BuyerFragment and FavFirstFragment list.
 */
public class FeedLikes {

    /**
     * Sets back a like ("1") or unlike ("2") that failed on the server: every stored row for
     * otherUserId that still shows it gets the other is_like and its count moved back by one.
     * Sellers and owners are matched by their nested id, buyers and tenants by their own.
     */
    public static void setBack(String otherUserId, String likeUnlike) {
        boolean liked = likeUnlike.equals("1");
        String set = liked ? "1" : "0";
        Realm errorRealm = Realm.getDefaultInstance();
        errorRealm.beginTransaction();
        for (SellerObject s : errorRealm.where(SellerObject.class).findAll()) {
            if (otherUserId.equals(s.getSeller().getId()) && set.equals(s.getIs_like())) {
                s.setIs_like(liked ? "0" : "1");
                s.setIs_like_count(String.valueOf(Integer.parseInt(s.getIs_like_count()) + (liked ? -1 : 1)));
            }
        }
        for (BuyerObject b : errorRealm.where(BuyerObject.class).findAll()) {
            if (String.valueOf(b.getId()).equals(otherUserId) && set.equals(b.getIs_like())) {
                b.setIs_like(liked ? "0" : "1");
                b.setIs_like_count(String.valueOf(Integer.parseInt(b.getIs_like_count()) + (liked ? -1 : 1)));
            }
        }
        for (TenantObject t : errorRealm.where(TenantObject.class).findAll()) {
            if (String.valueOf(t.getId()).equals(otherUserId) && set.equals(t.getIs_like())) {
                t.setIs_like(liked ? "0" : "1");
                t.setIs_like_count(String.valueOf(Integer.parseInt(t.getIs_like_count()) + (liked ? -1 : 1)));
            }
        }
        for (OwnerObject o : errorRealm.where(OwnerObject.class).findAll()) {
            if (otherUserId.equals(o.getOwner().getId()) && set.equals(o.getIs_like())) {
                o.setIs_like(liked ? "0" : "1");
                o.setIs_like_count(String.valueOf(Integer.parseInt(o.getIs_like_count()) + (liked ? -1 : 1)));
            }
        }
        errorRealm.commitTransaction();
        errorRealm.close();
    }
}
