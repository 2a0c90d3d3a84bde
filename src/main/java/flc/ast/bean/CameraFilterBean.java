package flc.ast.bean;

/**
 * One camera filter: its name, its tint colour (as Color.parseColor reads it) and whether it is
 * chosen.
 */
public class CameraFilterBean {
    public String name;
    public String color;
    public boolean selected;

    public CameraFilterBean(String name, String color, boolean selected) {
        this.name = name;
        this.color = color;
        this.selected = selected;
    }
}
