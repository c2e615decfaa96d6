package game;

/*** Zone: a named area of the scenario map ***/
public class Zone extends NamedItem {
}
