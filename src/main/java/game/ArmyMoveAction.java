/*
 * Describes one order to move military from one item to another, with an optional ruler flag. The
 * order stores items and the empire as list indices, and resolves them against a GameState when
 * needed. canApply checks ownership, the amount held, the relation to the target's owner and gold
 * for moves to non-neighbours. applyTo deducts the troops and any move cost from the source side.
 * buildSteps runs an ArmyMoveStep, then makes every empire whose capital item is owned by someone
 * else hand over territory. mergeWith folds a later order on the same route into this one.
 */
package game;

public class ArmyMoveAction extends GameAction {

    /**
     * Index into game.getItems(), not a reference, so the action only stays valid against a state
     * whose item list has the same order.
     */
    private int source;
    private int target;
    private boolean ruler;
    private int military;

    /**
     * Converts the empire and items to their positions in the game's lists. resolveSource and
     * resolveTarget later read those same positions back.
     */
    public static ArmyMoveAction create(GameState game, Empire empire, int sequence,
            Item source, Item target, boolean ruler, int military)
    {
        final ArmyMoveAction action = new ArmyMoveAction();
        action.entity = game.getEmpires().indexOf(empire);
        action.sequence = sequence;
        action.source = game.getItems().indexOf(source);
        action.target = game.getItems().indexOf(target);
        action.ruler = ruler;
        action.military = military;
        return action;
    }

    public int getSource() {
        return source;
    }

    public int getTarget() {
        return target;
    }

    public boolean isRuler() {
        return ruler;
    }

    public int getMilitary() {
        return military;
    }
    
    public Item resolveSource(GameState game) {
        return (Item) game.getItems().get(source);
    }
    
    public Item resolveTarget(GameState game) {
        return (Item) game.getItems().get(target);
    }

    @Override
    protected StepList buildSteps(GameState game) {
        final StepList list = new StepList();
        // The move step is executed at once, before the capital check below, so the loop sees the
        // ownership the move produced.
        final ArmyMoveStep step = new ArmyMoveStep();
        step.setEntity(entity);
        step.setSource(source);
        step.setTarget(target);
        step.setRuler(ruler);
        step.setMilitary(military);
        list.add(step);
        step.execute(game);
        
        // empires whose capital is no longer their own hand over their items
        final EmpireList empires = game.getEmpires();
        for (int i = 0; i < empires.size(); i++) {
            final Empire empire = (Empire) empires.get(i);
            // Only an empire with a capital whose capital item now has a different owner, or no
            // owner, loses territory.
            if (empire.hasCapital()) {
                final Item item = empire.getCapitalItem();
                if (item.getOwner() != empire) {
                    final ItemList buffer = game.getItemsOf(empire);
                    final Empire other = item.getOwner();
                    TerritoryStep territory = new TerritoryStep();
                    territory.setEntity(game.getEmpires().indexOf(empire));
                    territory.setOwner(game.getEmpires().indexOf(other));
                    // With no new owner the count is every item of the empire. Otherwise, from
                    // three items up, an 18% share is taken off the count, with a minimum of one.
                    // Integer division gives: 3 items give 54/100 = 0, raised to 1, so the count
                    // is 2; 10 items give 1, so 9; 20 items give 3, so 17.
                    if (other == null) {
                        territory.setCount(buffer.size());
                    } else {
                        if (buffer.size() >= 3) {
                            int take = buffer.size() * 18 / 100;
                            if (take == 0) take = 1;
                            territory.setCount(buffer.size() - take);
                        } else {
                            territory.setCount(buffer.size());
                        }
                    }
                    list.add(territory);
                    // Each territory step is executed as soon as it is added, in the same order
                    // the steps appear in the returned list.
                    territory.execute(game);
                }
            }
        }
        
        return list;
    }

    @Override
    public int getPriority() {
        return 10;
    }

    @Override
    protected void applyTo(GameState game) {
        final Item source = resolveSource(game);
        final Item target = resolveTarget(game);
        final int move = getMilitary();
        // Only the source side is changed here: troops come off the source, and the ruler item is
        // cleared when the ruler moves.
        source.setMilitary(source.getMilitary() - move);
        if (isRuler()) {
            source.getOwner().setRulerItem(null);
        }
        // A move to a non-neighbour charges the rules' move cost for this amount to the source
        // owner. A move to a neighbour is free.
        if (!source.getNeighbors().contains(target)) {
            long gold = game.getRules().getMoveCost(move);
            source.getOwner().setGold(source.getOwner().getGold() - gold);
        }
    }
    
    @Override
    protected boolean canApply(GameState game) {
        final Empire empire = getEmpire(game);
        final Item source = resolveSource(game);
        final Item target = resolveTarget(game);
        final int move = getMilitary();
        // The moved amount must be positive, and the source must hold it.
        if (move <= 0 || source.getMilitary() < move) {
            return false;
        }
        if (source.getOwner() != empire) {
            return false;
        }
        // Friendly moves only need the gold check for distant targets. A move onto another owner's
        // item first needs the source owner's relation to that owner to be attackable.
        if (source.getOwner() == target.getOwner()) {
            if (!source.getNeighbors().contains(target)) {
                return empire.getGold() >= game.getRules().getMoveCost(move);
            } else {
                return true;
            }
        } else {
            if (source.getOwner().getOrders().getRelation(target.getOwner()).isAttackable()) {
                if (!source.getNeighbors().contains(target)) {
                    return empire.getGold() >= game.getRules().getMoveCost(move);
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean mergeWith(GameState game, GameAction action) {
        if (action instanceof ArmyMoveAction) {
            final ArmyMoveAction that = (ArmyMoveAction)action;
            // Merging needs the same source and target indices. The other order's troops are taken
            // from the source item now, only if it still holds them. Example: this order has 5,
            // that one has 3, and the source holds 4; the source drops to 1 and this order becomes
            // 8. The ruler flag carries over.
            if (source == that.source && target == that.target) {
                final Item source = resolveSource(game);
                if (source.getMilitary() >= that.getMilitary()) {
                    source.setMilitary(source.getMilitary() - that.getMilitary());
                    military += that.getMilitary();
                    if (that.isRuler()) {
                        source.getOwner().setRulerItem(null);
                        ruler = true;
                    }
                    return true;
                }
                return false;
            }
            return false;
        } else {
            return false;
        }
    }
}
