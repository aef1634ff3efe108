// Stand-in for MagicIndicator's IPagerTitleView (the library is not served): a tab title, a View
// that is told when its tab is picked or left.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * The library adds onEnter, onLeave.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
