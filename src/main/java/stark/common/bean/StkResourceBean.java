package stark.common.bean;

/**
 * One resource of a tag's list: its name, thumbnail and the page that shows it.
 */
public class StkResourceBean {
    private final String name;
    private final String thumbnail_url;
    private final String read_url;

    public StkResourceBean(String name, String thumbnail_url, String read_url) {
        this.name = name;
        this.thumbnail_url = thumbnail_url;
        this.read_url = read_url;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getRead_url() {
        return read_url;
    }
}
