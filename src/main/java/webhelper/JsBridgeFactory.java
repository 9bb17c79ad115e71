package webhelper;

/** Base type of the object a web screen registers with addJavascriptInterface. */
public abstract class JsBridgeFactory {
}
