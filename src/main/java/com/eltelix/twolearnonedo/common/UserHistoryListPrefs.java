/*
 * Keeps a history of user accounts in a lazily created SharedPreferencesUtil store named
 * user_history, with each entry stored as one JSON object string inside a single string set under
 * the key user_set. addUser serialises a UserBean's account, password and user name and adds the
 * result. getUserList copies the set into a list. removeUser drops an entry only when given its
 * exact JSON string.
 */
package com.eltelix.twolearnonedo.common;

import com.eltelix.twolearnonedo.TwoLearnApplication;
import com.eltelix.twolearnonedo.bean.UserBean;
import com.eltelix.twolearnonedo.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class UserHistoryListPrefs {
    private static final String NAME = "user_history";
    private static final String SET = "user_set";
    private static SharedPreferencesUtil mUserPrefs;

    /**
     * Builds the store on the first call from the application context and reuses the same instance
     * afterwards.
     */
    private static SharedPreferencesUtil getInstance() {
        if (mUserPrefs == null) {
            mUserPrefs = new SharedPreferencesUtil(TwoLearnApplication.getApp(), NAME, 0);
        }
        return mUserPrefs;
    }

    public static final String ACCOUNT = "account";
    public static final String PWD = "pwd";
    public static final String USERNAME = "username";

    public static void addUser(UserBean userBean) {
        JSONObject item = new JSONObject();
        try {
            item.put(ACCOUNT, userBean.getAccount());
            item.put(PWD, userBean.getPassword());
            item.put(USERNAME, userBean.getUserName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Entries are whole JSON strings in a set, so adding a user whose JSON string is identical
        // to an existing one adds nothing, while a change in any field adds a second entry.
        Set<String> set = getInstance().getStringSet(SET, new HashSet<String>());
        set.add(item.toString());
        getInstance().deleteAll();
        getInstance().putStringSet(SET, set);
    }

    /**
     * A set keeps no insertion order, so the list order does not follow the order in which users
     * were added.
     */
    public static List<String> getUserList() {
        List<String> list = new ArrayList<>();
        Set<String> set = getInstance().getStringSet(SET, new HashSet<String>());
        list.addAll(set);
        return list;
    }

    /**
     * The argument must match a stored JSON string exactly, as returned by getUserList; an unknown
     * string leaves the set unchanged, but the set is still written back.
     */
    public static void removeUser(String str) {
        Set<String> set = getInstance().getStringSet(SET, new HashSet<String>());
        set.remove(str);
        getInstance().putStringSet(SET, set);
    }
}
