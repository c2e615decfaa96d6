package game;

/*** Web Start Environment: started through Java Web Start ("application.type" = "webstart") ***/

public class WebStartEnvironment extends DefaultEnvironment {
}
