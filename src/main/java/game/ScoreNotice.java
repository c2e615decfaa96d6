/*
 * A Notice that also carries a Kind, null until set.
 */
package game;

/*** Score Notice ***/
public class ScoreNotice extends Notice {

    private Kind kind;

    public Kind getKind() { return kind; } public void setKind(Kind v) { kind = v; }
}
