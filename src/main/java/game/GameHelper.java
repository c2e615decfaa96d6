package game;

import com.noblemaster.lib.data.score.control.KranRatingUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.logging.Logger;

public final class GameHelper {

	static Logger log = Logger.getLogger("com.fentador.core");

	private GameHelper() {
		// prevent instantiation...
	}

	public static void writeGameInfo(GameSession session, Object object) {
		// get the state
		GameState state = (GameState) object;
		
		// populate in the game info
		String comment = state.getRules().getComment();
		// The description is cut to at most 255 characters.
		if (comment.length() > 255) comment = comment.substring(0, 255);
		// A missing turn time is passed as -1 seconds.
		session.writeInfo(state.getRules().getMapName(), state.getStatus().getType(), comment, StateKeys.gameInfo(state.getMode(), state.getEmpires().size(), (state.getRules().getTurnTime() == null ? -1 : state.getRules().getTurnTime().getSeconds()), state.getRules().getAccess()));
		
		// pass additional data
		Attributes attributes = new Attributes();
		attributes.setFlag(StateKeys.FULL, state.getEmpires().isFull());
		attributes.setFlag(StateKeys.ENDED, state.getStatus().isEnded());
		attributes.setFlag(StateKeys.RATED, state.getRules().isRated());
		session.writeTurnInfo(StateKeys.turnInfo(state.getTurn(), state.getRules().getTimer()), attributes);
	}
	
	public static void joinGame(GameSession session, Region region, Object args) {
		GameInfo gameInfo = session.getGameInfo();
		
		// check if we have a pending / waiting game
		boolean waitState = StateKeys.isWaiting(gameInfo);
		
		// check if we have all players... to trigger start of game
		int activePlayers = -1;
		if (waitState) {
			Attributes waitingAttributes = new Attributes();
			waitingAttributes.setFlag(StateKeys.READY, true);
			waitingAttributes.setFlag(StateKeys.ACTIVE, false);
			Attributes activeAttributes = new Attributes();
			activeAttributes.setFlag(StateKeys.READY, true);
			activeAttributes.setFlag(StateKeys.ACTIVE, true);
			
			PlayerList players = session.getPlayers(waitingAttributes, activeAttributes);
			if (players.contains(region)) {
				// Counts players with READY set, whether ACTIVE or not, excluding the joining
				// region. Zero means nobody else matches, which starts the timer below.
				activePlayers = players.size() - 1;
			} else {
				activePlayers = players.size();
			}
		}
		
		// join and check
		session.join(region, args);
		Attributes playerAttributes = session.getAttributes(region);
		// A joined player starts not ready; activatePlayer sets READY back to true.
		playerAttributes.setFlag(StateKeys.READY, false);
		session.setAttributes(region, playerAttributes);
		
		// game begun?
		if (waitState && !gameInfo.getPreferences().isSet(StateKeys.ENDED) && activePlayers == 0) {
			// start the timer
			session.setTimer(new Default());
		}
	}
	
	public static void activatePlayer(GameSession session, Region region) {
		session.activate(region);
		Attributes playerAttributes = session.getAttributes(region);
		playerAttributes.setFlag(StateKeys.READY, true);
		session.setAttributes(region, playerAttributes);
	}
	
	public static void startGame(GameSession session, GameState gameState) {
		// clone the state to write
		GameState state = gameState.clone();
		
		// only process before the first turn
		if (state.getTurn() == 0) {
			// random generator for the options
			Random rand = new Random();
			
			// run tasks based on options
			if (state.getRules().isTeamPlay()) {
				// make sure we have at least 2 teams
				PointList teams = state.getTeams();
				// Pads the list up to two teams: with none it adds names for indices 0 and 1, with
				// one it adds index 1.
				for (int i=teams.size(); i<2; i++) {
					NamedItem namedItem = new NamedItem();
					namedItem.setName(Format.teamName(i));
					teams.add(namedItem);
				}
				
				// distribute the empires without team over the teams
				int currentTeam = 0;
				EmpireList empires = state.getEmpires();
				for (int i=0; i<empires.size(); i++) {
					Empire empire = empires.get(i);
					if (empire.getTeam() == null) {
						empire.setTeam(teams.get(currentTeam));
						// Round-robin over the teams that only advances on empires without a team.
						// With 3 teams, those empires get teams 0, 1, 2, 0 and so on.
						currentTeam = (currentTeam + 1) % teams.size();
					}
				}
			} else {
				// remove all teams
				EmpireList empires = state.getEmpires();
				for (int i=0; i<empires.size(); i++) {
					Empire empire = empires.get(i);
					empire.setTeam(null);
				}
				state.getTeams().clear();
			}

			if (state.getRules().isGodMode()) {
				ItemList items = state.getItems();
				for (int i=0; i<items.size(); i++) {
					Item item = items.get(i);
					item.setDetailed(false);
					item.setRevealed(true);
				}
			}

			// This step runs before random placement and random fill, so items freed from removed
			// empires (owner set to null) can be handed out again by random fill.
			if (!state.getRules().isKeepEmpty()) {
				EmpireList empires = state.getEmpires();
				ItemList items = state.getItems();

				// remove unused empires
				for (int i=0; i<empires.size(); ) {
					// The index advances only when the empire is kept, because removing an empire
					// shifts the next one into slot i.
					Empire empire = empires.get(i);
					
					// remove if not assigned a player
					if (empire.getPlayer() == null) {
						// remove items
						for (int j=0; j<items.size(); j++) {
							Item item = items.get(j);
							if (item.getOwner() == empire) item.setOwner(null);
						}
						
						// remove empire
						empires.remove(empire);
						
						// remove from other empires
						EmpireList otherEmpires = empire.getOrders().getRelated();
						// Every empire the removed one holds orders for drops its own orders and
						// status toward the removed empire.
						for (int j=0; j<otherEmpires.size(); j++) {
							Empire otherEmpire = otherEmpires.get(j);
							
							// no orders for other empire
							Orders orders = otherEmpire.getOrders();
							orders.removeDuration(empire);
							orders.removeRelation(empire);
						}
					} else {
						// next player
						i++;
					}
				}
			}

			if (state.getRules().isRandomPlacement()) {
				EmpireList empires = state.getEmpires();
				
				// randomly swap 2 empires, 10 times the number of empires
				int count = empires.size();
				// With 4 empires this makes 40 swaps. Index1 may equal index2, which leaves that
				// pair unchanged. Player and team move together, while owned items stay with the
				// empire.
				for (int i=0; i<count * 10; i++) {
					// randomly flip 2 empires...
					int index1 = rand.nextInt(count);
					int index2 = rand.nextInt(count);
					Empire origin1 = empires.get(index1);
					Empire origin2 = empires.get(index2);
					
					// switch players
					Region empireRegion = origin1.getPlayer();
					origin1.setPlayer(origin2.getPlayer());
					origin2.setPlayer(empireRegion);
					
					// switch team designations
					NamedItem team1 = origin1.getTeam();
					origin1.setTeam(origin2.getTeam());
					origin2.setTeam(team1);
				}
			}

			if (state.getRules().isRandomFill()) {
				EmpireList empires = state.getEmpires();
				ItemList items = state.getItems();
				
				// check all items
				for (int i=0; i<items.size(); i++) {
					Item item = items.get(i);
					
					// unassigned?
					if (item.getOwner() == null) {
						// assign randomly
						item.setOwner(empires.get(rand.nextInt(empires.size())));
					}
				}
			}
			
			if (state.getRules().isForcedPeace()) {
				// peace at start of game
				state.getRules().setPeaceAtStart(true);
			}
			
			// This runs after the forced peace check, so when both options are set, peace at start
			// ends up false.
			if (state.getRules().isDeclareWar()) {
				// no peace treaties at start of game
				state.getRules().setPeaceAtStart(false);
				state.getRules().setTreatiesAtStart(false);
			}
			
			if (state.getRules().isNoDiplomacy()) {
				EmpireList empires = state.getEmpires();
				
				// no diplomatic actions at start of game
				for (int i=0; i<empires.size(); i++) {
					Empire empire = empires.get(i);
					Orders orders = empire.getOrders();
					
					// reset orders
					orders.clear();
				}
			}
			
			// This runs after the no-diplomacy reset. Every pair of distinct empires gets an
			// explicit status and order 0; i != j skips the empire itself.
			if (state.getRules().isDeclareWar()) {
				EmpireList empires = state.getEmpires();
				
				// set strict diplomacy
				for (int i=0; i<empires.size(); i++) {
					Empire empire = empires.get(i);
					Orders orders = empire.getOrders();
					// reset orders
					orders.clear();
					// set status and order towards all other empires
					for (int j=0; j<empires.size(); j++) {
						if (i != j) {
							Empire otherEmpire = empires.get(j);
							orders.setRelation(otherEmpire, Mode.AT_PEACE);
							orders.setDuration(otherEmpire, 0);
						}
					}
				}
			}
			
			// A negative influence leaves each empire's influence as is; 0 or more overwrites it
			// for every empire.
			if (state.getRules().getInfluence() >= 0) {
				long influencePoints = state.getRules().getInfluence();
				EmpireList empires = state.getEmpires();
				for (int i=0; i<empires.size(); i++) {
					Empire empire = empires.get(i);
					empire.setInfluence(influencePoints);
				}
			}

			// the state time moves by 1 turn...
			state.setTurn(1);
			
			// reset status and history
			state.getStatus().reset();
			state.getHistory().reset();

			// apply list of events
			GameState stateForEvent = state.clone();
			EventResults resultsForEvent = new EventResults();
			EventList events = stateForEvent.getEvents();
			for (int i=0; i<events.size(); i++) {
				Event event = events.get(i);
				resultsForEvent.addAll(event.execute(stateForEvent));
			}
			
			// set the default at start of game
			if (state.getRules().getTurnTime() != null) {
				Default gameDefault = new Default();
				state.getRules().getTurnTime().update(gameDefault);
				state.getRules().setTimer(gameDefault);
			}
			session.writeState(state);
			
			// write the result
			session.writeResults(state.getTurn(), resultsForEvent);
			
			// pass info
			GameInfo gameInfo = session.getGameInfo();
			Attributes gameAttributes = gameInfo.getPreferences();
			// Flags are taken from the event clone, i.e. after the start events ran.
			gameAttributes.setFlag(StateKeys.FULL, stateForEvent.getEmpires().isFull());
			gameAttributes.setFlag(StateKeys.ENDED, stateForEvent.getStatus().isEnded());
			gameAttributes.setFlag(StateKeys.RATED, stateForEvent.getRules().isRated());
			session.writeTurnInfo(StateKeys.turnInfo(state.getTurn(), state.getRules().getTimer()), gameAttributes);
			
			// write updated timer
			session.setTimer(state.getRules().getTimer());
		
			// send email to players
			Mailer mailer = session.getMailer();
			MessageSender mailSender = session.getMessageSender();
			if (mailer != null && mailSender != null) {
				PlayerList players = state.getEmpires().getPlayers();
				Recipients recipients = mailer.getRecipients(players);
				Addresses addresses = mailer.getAddresses(players);
				String subject = "Start of " + gameInfo.getName();
				String message = "The following game has started: " + gameInfo.getName() + ".\n" +
								"\n" +
								"Please login and play. May your endeavors be victorious!\n";
				// Recipients and addresses are read by the same index as players, so the mailer
				// lists must match the player list in order and size.
				for (int i=0; i<players.size(); i++) {
					Recipient recipient = recipients.get(i);
					if (recipient.getNotifications().isEnabled(Flag.EMAIL) && recipient.getNotifications().isEnabled(Flag.GAME_STARTED)) {
						mailSender.send(players.get(i), addresses.get(i), subject, message);
					}
				}
			}
		}
	}
	
	public static void endTurn(GameSession session) throws GameException {
		// get clone
		GameState state = ((GameState) session.getState()).clone();
		
		// Turn 0 means the game has not been started, so no turn is processed.
		if (state.getTurn() > 0) {
			// process only after 1st turn
			EventResults results = (EventResults) session.getResults(state.getTurn());
			// These are the results stored when the current turn was produced. With no stored
			// results, nothing is applied and an empty list collects this turn's results.
			if (results != null) {
				// execute the event results
				results.apply(state);
			} else {
				// new results
				results = new EventResults();
			}
			
			// check game status
			if (!state.getStatus().isEnded()) {
				// advance the state
				state.setTurn(state.getTurn() + 1);

				// load all groups
				Map groupLists = session.getGroupLists();
				GroupList groups = new GroupList();
				for (Map.Entry groupListEntry : (Set<Map.Entry>) groupLists.entrySet()) {
					groups.addAll((GroupList) groupListEntry.getValue());
				}
				
				// count the groups of each empire
				EmpireList empires = state.getEmpires();
				// The counts are stored by empire index, parallel to the empire list handed to
				// TurnOrder.
				List groupCount = new ArrayList();
				for (int i=0; i<empires.size(); i++) {
					Empire empire = empires.get(i);
					int count = state.getGroups(empire).size();
					groupCount.add(Integer.valueOf(count));
				}
				
				// sort groups into turn order
				Collections.sort(groups, new TurnOrder(state, groupCount, empires));
				
				// run through all groups/items of all empires
				GameState stateForEvent = state.clone();
				// The applied results were already used above; the list is reused to collect this
				// turn's results.
				results.clear();
				for (int i=0; i<groups.size(); i++) {
					results.addAll(groups.get(i).execute(stateForEvent));
				}
				
				// apply list of events
				EventList events = stateForEvent.getEvents();
				for (int i=0; i<events.size(); i++) {
					Event event = events.get(i);
					results.addAll(event.execute(stateForEvent));
				}
				
				// calculate upkeep
				results.add(Upkeep.calculate(stateForEvent));
				
				// calculate growth
				results.add(Growth.calculate(stateForEvent));
				
				// do all the score calculations - ONLY if the game ends
				if (stateForEvent.getStatus().isEnded()) {
					// collect the score entries from the standings
					ScoreEntries entries = new ScoreEntries();
					if (stateForEvent.getRules().isTeamPlay()) {
						// go through the team standings
						TeamList teams = stateForEvent.getStatus().getTeamStandings();
						for (int i=0; i<teams.size(); i++) {
							// In team play every occupied empire of a team gets the team's place;
							// empires without a player get no entry.
							Team team = teams.get(i);
							
							// get all empires for the team
							EmpireList teamEmpires = stateForEvent.getTeamEmpires(team.getTeam());
							for (int j=0; j<teamEmpires.size(); j++) {
								// get next empire of team if occupied
								Empire empire = teamEmpires.get(j);
								if (empire.getPlayer() != null) {
									// write score entry
									ScoreEntry entry = new ScoreEntry();
									entry.setPlace(team.getPlace());
									entry.setPlayer(empire.getPlayer());
									entries.add(entry);
								}
							}
						}
					} else {
						// go through the player standings
						PlayerEntries players = stateForEvent.getStatus().getPlayerStandings();
						for (int i=0; i<players.size(); i++) {
							// get next player
							PlayerEntry player = players.get(i);
							Empire empire = player.getEmpire();
							if (empire.getPlayer() != null) {
								// write score entry
								ScoreEntry entry = new ScoreEntry();
								entry.setPlace(player.getPlace());
								entry.setPlayer(empire.getPlayer());
								entries.add(entry);
							}
						}
					}

					// rate only if we have at least 2 players...
					if (stateForEvent.getRules().isRated() && (stateForEvent.getEmpires().getPlayers().size() >= 2)) {
						PlayerList playerList = stateForEvent.getEmpires().getPlayers();

						// calculate score
						com.noblemaster.lib.data.score.control.d scoreService = session.getScoreService(1);
						if (scoreService != null) {
							// calculate old scores
							Scores scores = scoreService.a(playerList);
							// calculate new scores
							Scores newScores = com.noblemaster.lib.data.score.control.a.a(entries, scores);
							// write back new scores to score service
							try {
								scoreService.a(newScores);
							} catch (com.noblemaster.lib.data.score.control.b e) {
								throw new GameException(e);
							}
							// update empires with score gain
							for (int i=0; i<playerList.size(); i++) {
								Region region = playerList.get(i);
								Empire empire = empires.getEmpire(region);
								// A player without a previous score counts as 900. A new score of
								// 915 gives a gain of 15.
								double oldScore = (scores.get(region) == null ? 900 : scores.get(region).getValue());
								empire.setScoreGain((newScores.get(region).getValue() - oldScore));
							}
						}
						// calculate rating regarding game config
						long ratingId = (stateForEvent.getRules().isTeamPlay() ? 3 : 2);
						com.noblemaster.lib.data.score.control.d rankingService = session.getScoreService(ratingId);
						if (rankingService != null) {
							// calculate old ranking
							Scores oldRankings = rankingService.a(playerList);
							
							// calculate new ranking
							Scores newRankings = (stateForEvent.getRules().isTeamPlay() ? 
									KranRatingUtil.a(entries, oldRankings) :
									com.noblemaster.lib.data.score.control.a.a(entries, oldRankings));
								
							// write back new ranking to score service
							try {
								rankingService.a(newRankings);
							} catch (com.noblemaster.lib.data.score.control.b e) {
								throw new GameException(e);
							}
							// update empires with score gain
							for (int i=0; i<playerList.size(); i++) {
								Region region = playerList.get(i);
								Empire empire = empires.getEmpire(region);
								// A player without a previous ranking counts as 900 in either
								// mode.
								double oldRanking = (oldRankings.get(region) == null ? 
										(stateForEvent.getRules().isTeamPlay() ? 900.0d : 900.0d) : oldRankings.get(region).getValue());
								empire.setRatingGain(newRankings.get(region).getValue() - oldRanking);
							}

							// update standings
							try {
								Standings standings = session.getStandings(1);
								if (standings != null) {
									long standingsId = (stateForEvent.getRules().isTeamPlay() ? 2 : 1);
									RatingType type = standings.getRatingType(standingsId);
									
									for (int i=0; i<entries.size(); i++) {
										Region region = entries.get(i).getPlayer();
										Rating newRating = newRankings.get(region);
										
										// get current entry
										StandingEntry standing = standings.getEntry(region, type);
										if (standing == null) {
											// create new entry...
											StandingEntry newStanding = new StandingEntry();
											newStanding.setPlayer(region);
											newStanding.setType(type);
											newStanding.setValue(newRating.getValue());
											standings.add(newStanding);
										} else {
											// update entry (if superior)
											if (standing.getValue() < newRating.getValue()) {
												standing.setValue(newRating.getValue());
												standings.update(standing);
											}
										}
									}
								}
							} catch (DataException e) {
								throw new GameException(e);
							}
						}
						
						// log the win in the history
						try {
							ScoreBook scoreBook = session.getScoreBook(1);
							if (scoreBook != null) {
								ScoreUtil.post(scoreBook, scoreBook.getSection(1L), entries.getTop(1L));
							}
						} catch (ItemException e) {
							throw new GameException(e);
						}

						// log the win in the chat log
						try {
							ChatLog chatLog = session.getChatLog(1);
							if (chatLog != null) {
								ScoreUtil.postChat(chatLog, "Game " + stateForEvent.getName() + " won by: ", entries.getTop(1L));
							}
						} catch (LogException e) {
							throw new GameException(e);
						}
					}
					
					// write to game history
					GameResult result = new GameResult();
					result.setGameInfo(session.getGameInfo());
					result.setEntries(entries);
					session.writeResult(result);
				}
				
				// set the default at start of new turn, none once the game has ended
				if (state.getRules().getTurnTime() != null) {
					if (!stateForEvent.getStatus().isEnded()) {
						Default gameDefault = new Default();
						state.getRules().getTurnTime().update(gameDefault);
						state.getRules().setTimer(gameDefault);
					} else {
						state.getRules().setTimer((Default) null);
					}
				}
				
				// write the state to the game session
				session.writeState(state);
				// write the results
				session.writeResults(state.getTurn(), results);
				
				// clean up
				session.cleanUp();
				// At turn 5 this passes 4.
				session.cleanUpBefore(state.getTurn() - 1);
				
				// pass additional data to game state
				GameInfo gameInfo = session.getGameInfo();
				Attributes gameAttributes = gameInfo.getPreferences();
				// From turn 3 onward the game counts as full even with open empires.
				gameAttributes.setFlag(StateKeys.FULL, stateForEvent.getEmpires().isFull() || (state.getTurn() >= 3));
				gameAttributes.setFlag(StateKeys.ENDED, stateForEvent.getStatus().isEnded());
				gameAttributes.setFlag(StateKeys.RATED, stateForEvent.getRules().isRated());
				session.writeTurnInfo(StateKeys.turnInfo(state.getTurn(), state.getRules().getTimer()), gameAttributes);
				
				// update set flag for actions remaining
				EmpireList eventEmpires = stateForEvent.getEmpires();
				for (int i=0; i<eventEmpires.size(); i++) {
					Empire empire = eventEmpires.get(i);
					if (empire.getPlayer() != null) {
						Attributes attributes = new Attributes();
						attributes.setFlag(StateKeys.READY, true);
						// ACTIVE is true when the empire has no pending actions.
						attributes.setFlag(StateKeys.ACTIVE, !empire.isPending());
						session.setAttributes(empire.getPlayer(), attributes);
					}
				}
				
				// write updated timer
				if (!stateForEvent.getStatus().isEnded()) {
					session.setTimer(state.getRules().getTimer());
				} else {
					session.setTimer((Default) null);
				}
				
				// notify players of the new turn
				Mailer mailer = session.getMailer();
				MessageSender mailSender = session.getMessageSender();
				if (mailer != null && mailSender != null) {
					// Turn mail goes out only for turn times of at least 86400 seconds (one day).
					if (state.getRules().getTurnTime() != null && state.getRules().getTurnTime().getSeconds() >= 86400) {
						PlayerList inactiveEmpires = state.getEmpires().getPlayers();
						Recipients recipients = mailer.getRecipients(inactiveEmpires);
						Addresses addresses = mailer.getAddresses(inactiveEmpires);
						
						// write turn email...
						String subject = "Turn " + state.getTurn() + " for " + gameInfo.getName();
						StringBuffer message = new StringBuffer();
						message.append("Turn " + state.getTurn() + " has begun for game: " + gameInfo.getName() + ".\n");
						message.append("\n");
						message.append("Please login and play.\n");
						for (int i=0; i<inactiveEmpires.size(); i++) {
							Recipient recipient = recipients.get(i);
							if (recipient.getNotifications().isEnabled(Flag.EMAIL) && recipient.getNotifications().isEnabled(Flag.TURN_STARTED)) {
								Region region = inactiveEmpires.get(i);
								// Only players whose empire still has pending actions are mailed.
								if (state.getEmpires().getEmpire(region).isPending()) mailSender.send(region, addresses.get(i), subject, message.toString());
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Changes the given state in place. Items not visible to the empire lose their detail and
	 * military, except in god mode. Other empires' figures are zeroed, and their item is dropped
	 * unless it is known to the empire.
	 */
	public static void clearOtherEmpires(GameState state, Empire empire) {
		// hide other items except the name
		if (!state.getRules().isGodMode()) {
			ItemList items = state.getItems();
			for (int i=0; i<items.size(); i++) {
				Item item = items.get(i);
				if (!item.isVisibleTo(empire)) {
					// hide item detail
					item.setDetailed(false);
					item.setMilitary(0);
				}
			}
		}

		// hide other empires info...
		EmpireList empires = state.getEmpires();
		for (int i=0; i<empires.size(); i++) {
			Empire other = empires.get(i);
			if (other != empire) {
				// hide the empire info
				other.setInfluence(0L);
				other.setGold(0);
				other.setIncome(0);
				other.getNotices().clear();
				other.setExpenses(0);
				other.setPopulation(0);
				other.setArmy(0);
				// hide other empires item if not known to the empire
				Item item = other.getRulerItem();
				if (item != null && !item.isKnownTo(empire)) {
					other.setRulerItem(null);
				}
			}
		}
	}
	
	/**
	 * A missing turn time reads as no limit. The password line is added only when a
	 * password is given, and the text always ends with a newline.
	 */
	public static String buildInviteMessage(Region source, String gameName, String password, GameState state) {
		StringBuffer invite = new StringBuffer();
		invite.append(source.getName() + " invites you to join \"" + gameName + "\":\n" +
				"\n" +
				"Map: " + state.getRules().getMapName() + " => " + state.getRules().getTitle() + "\n" +
				"Type: " + state.getStatus().getType() + ", " + Format.duration(state.getRules().getTurnTime() == null ? -1 : state.getRules().getTurnTime().getSeconds()) + ", " + state.getEmpires().size() + " players\n");
		if (password != null) invite.append("Password: " + password);
		invite.append("\n");
		
		return invite.toString();
	}

	public static String describeOptions(GameState state) {
		Rules rules = state.getRules();
		
		LabelList options = new LabelList();
		if (rules.isRated()) options.addLabel(Messages.get("label.Rated[i18n]: Rated"));
		if (rules.isTeamPlay()) options.addLabel(Messages.get("label.TeamPlay[i18n]: Team Play"));
		if (rules.isRandomPlacement()) options.addLabel(Messages.get("label.RandomPlacement[i18n]: Random Placement"));
		if (rules.isRandomFill()) options.addLabel(Messages.get("label.RandomFill[i18n]: Random Fill"));
		if (rules.isRandomEvents()) options.addLabel(Messages.get("label.RandomEvents[i18n]: Random Events"));
		if (rules.isGodMode()) options.addLabel(Messages.get("label.GodMode[i18n]: God Mode"));
		if (rules.isNoEmpireManagement()) options.addLabel(Messages.get("label.NoEmpireManagement[i18n]: No Empire Management"));
		if (rules.isNoDiplomacy()) options.addLabel(Messages.get("label.NoDiplomacy[i18n]: No Diplomacy"));
		if (rules.isDeclareWar()) options.addLabel(Messages.get("label.DeclareWar[i18n]: Declare War"));
		// These two labels appear when the basic or standard flag is off.
		if (!rules.isBasicActions()) options.addLabel(Messages.get("label.ExtendedActions[i18n]: Extended Actions"));
		if (!rules.isStandardOptions()) options.addLabel(Messages.get("label.LegacyOptions[i18n]: Legacy Options"));
		if (state.getStatus().getMaxTurns() > 0) options.addLabel(Messages.get("label.MaxTurnsX[i18n]: Max Turns: {0}", state.getStatus().getMaxTurns()));
		// assemble string
		String optionList;
		// Labels are joined with ", "; with no label the result is the N/A text.
		if (options.count() > 0) {
			optionList = options.getLabel(0);
			for (int i=1; i<options.count(); i++) {
				optionList += ", " + options.getLabel(i);
			}
		} else {
			optionList = Messages.get("label.NA[i18n]: N/A");
		}
		
		return optionList;
	}
}
