package game;

/*** Local Environment: a local install ("application.type" = "local") ***/

public class LocalEnvironment extends DefaultEnvironment {
}
