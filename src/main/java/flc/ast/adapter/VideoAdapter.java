package flc.ast.adapter;

/**
 * Video list: each resource's thumbnail and name, laid out as the first picture grid.
 */
public class VideoAdapter extends Picture1Adapter {
}
