package flc.ast.bean;

/**
 * One character tile of the game: its text, whether it is placed in a slot, and whether it is
 * hidden.
 */
public class SelTextBean {
    public String text;
    public boolean selected;
    public boolean hidden;

    public SelTextBean(String text, boolean selected) {
        this.text = text;
        this.selected = selected;
    }
}
