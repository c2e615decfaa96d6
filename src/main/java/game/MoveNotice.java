package game;

/*** Move Notice: a notice with a text label ***/
public class MoveNotice extends Notice {

    private String label;

    public String getLabel() { return label; } public void setLabel(String v) { label = v; }
}
