/*
 * Decides, for list diffing, whether two GroupUserModel entries are the same member (matching
 * getId values) and whether they hold the same data (GroupUserModel.equals). Both Object-typed
 * interface methods cast their arguments first, so passing any other type fails with
 * ClassCastException.
 */
package app.diff;

import soldalix.data.api.model.GroupUserModel;

public class GroupUserComparator implements ItemComparator {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        GroupUserModel oldUser = (GroupUserModel) oldItem;
        GroupUserModel newUser = (GroupUserModel) newItem;
        return idEqual(oldUser, newUser);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        GroupUserModel oldUser = (GroupUserModel) oldItem;
        GroupUserModel newUser = (GroupUserModel) newItem;
        return contentsEqual(oldUser, newUser);
    }

    public boolean contentsEqual(GroupUserModel oldUser, GroupUserModel newUser) {
        return oldUser.equals(newUser);
    }

    public boolean idEqual(GroupUserModel oldUser, GroupUserModel newUser) {
        return oldUser.getId() == newUser.getId();
    }
}
