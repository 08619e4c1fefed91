/*
 * Section kinds that Analytics passes to StreamApi.section to choose what to load.
 */
package app.api;

public enum LoadMode {
    Live,
    Movies,
    Series
}
