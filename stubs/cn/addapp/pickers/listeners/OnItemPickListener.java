// Stand-in for the AndroidPicker fork (cn.addapp.pickers): told the item picked when the user confirms.
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {

    void onItemPicked(int index, T item);
}
