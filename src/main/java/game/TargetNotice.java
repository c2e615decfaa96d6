package game;

/*** Target Notice: names a source and a target item ***/
public class TargetNotice extends Notice {

    private Item sourceItem, targetItem;

    public Item getSourceItem() { return sourceItem; } public void setSourceItem(Item v) { sourceItem = v; }
    public Item getTargetItem() { return targetItem; } public void setTargetItem(Item v) { targetItem = v; }
}
