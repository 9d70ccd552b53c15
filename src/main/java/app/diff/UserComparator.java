/*
 * Diff comparator for UserModel rows: identity is a getId match, and content equality is
 * UserModel.equals. Arguments arrive as Object and are cast first, so any other type throws
 * ClassCastException.
 */
package app.diff;

import soldalix.data.api.model.UserModel;

public class UserComparator implements ItemComparator {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        UserModel oldUser = (UserModel) oldItem;
        UserModel newUser = (UserModel) newItem;
        return idEqual(oldUser, newUser);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        UserModel oldUser = (UserModel) oldItem;
        UserModel newUser = (UserModel) newItem;
        return contentsEqual(oldUser, newUser);
    }

    public boolean contentsEqual(UserModel oldUser, UserModel newUser) {
        return oldUser.equals(newUser);
    }

    public boolean idEqual(UserModel oldUser, UserModel newUser) {
        return oldUser.getId() == newUser.getId();
    }
}
