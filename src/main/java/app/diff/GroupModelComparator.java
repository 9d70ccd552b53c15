/*
 * Tells list diffing whether two GroupModel entries are the same group (matching getId values) and
 * whether their data is unchanged (GroupModel.equals). The Object-typed interface methods cast
 * both arguments first, so any other type throws ClassCastException.
 */
package app.diff;

import soldalix.data.api.model.GroupModel;

public class GroupModelComparator implements ItemComparator {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        GroupModel oldGroup = (GroupModel) oldItem;
        GroupModel newGroup = (GroupModel) newItem;
        return idEqual(oldGroup, newGroup);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        GroupModel oldGroup = (GroupModel) oldItem;
        GroupModel newGroup = (GroupModel) newItem;
        return contentsEqual(oldGroup, newGroup);
    }

    public boolean contentsEqual(GroupModel oldGroup, GroupModel newGroup) {
        return oldGroup.equals(newGroup);
    }

    public boolean idEqual(GroupModel oldGroup, GroupModel newGroup) {
        return oldGroup.getId() == newGroup.getId();
    }
}
