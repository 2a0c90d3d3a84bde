package com.valtaza.guesstv.lib.module.bean;

/**
 * A character the player can choose; a chosen one is selected.
 */
public class GuessOption {
    public String content;
    public boolean selected;

    public GuessOption(String content) {
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }
}
