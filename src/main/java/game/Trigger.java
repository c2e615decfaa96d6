package game;

/*** Trigger: a named scenario trigger of a country ***/
public class Trigger extends NamedItem {
}
