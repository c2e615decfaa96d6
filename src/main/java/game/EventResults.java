package game;

/*** Event Results: the steps of one turn, applied to the stored state at the next turn's end ***/
public class EventResults extends StepList {
}
