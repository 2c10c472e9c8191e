package com.synoza.gold_slots.bonus_game;

import java.util.Random;

public class BonusGameLogic 
{
	/**
	 * Класс определяет логику бонусных игр.
	 * Изменяя распределение количества экранов с суперигрой, можно поменять процент успешности
	 * таких игр.
	 * Указываемое количество призов = количество элементов отыгрывания.
	 * В данный момент реализована логика отыгрывания только по одному призу за клик (но таких
	 * призов может быть несколько).
	 */
	
	private int[] prizes;
	private int nextPrize = 0;
	private IDistributeLogic distrLogic;
	private int superGame = 0;
	
	public BonusGameLogic(int _prizesNum, IDistributeLogic _distrLogic)
	{
		prizes = new int[_prizesNum];
		distrLogic = _distrLogic;
		// This must come before Reset, which calls back into this object through the distribute
		// logic.
		distrLogic.SetLogic(this);
		Reset();
	}
	
	public void Reset()
	{
		nextPrize = 0;
		InitPrizes();
	}
	
	public int GetSuperGamePrize()
	{
		return superGame; 
	}
	
	private void InitPrizes()
	{
		//Магическое число, по которому распределяются призы
		int magicNum = GetMagicNumber();
		
		//Пока считаем, что призов = количеству элементов для клика
		for(int i = 0; i < prizes.length; i++)
		{
			// All slots are cleared first, so slots beyond the count picked by the distribute
			// logic stay 0 and lose.
			prizes[i] = 0;
		}
		
		distrLogic.Distribute(magicNum);
	}
	
	//Распределяет value по первым prizesNum призам, каждый получает минимум базовый приз
	public void Distribute(int value, int prizesNum)
	{
		// With value 10 and 3 prizes, each gets 1 and the other 7 are added one at a time at
		// random, round-robin.
		int basicPrize = 1;
		
		int rest = value - basicPrize*prizesNum;
		
		if(rest > 0)
		{
			for(int i = 0; i < prizesNum; i++)
			{
				prizes[i] = basicPrize;
			}
			for(int i = 0; rest > 0;)
			{
				if(Math.random() < Math.random()) 
				{
					prizes[i]++;
					rest--;
				}
				i++;
				if(i >= prizesNum) i = 0;
			}
		}
		else //если только основной базовый приз - он составит всё value
		{
			// When value is no more than prizesNum, the first prize takes all of it, so value 0
			// loses on the first click.
			prizes[0] = value;
		}
	}
	
	public int GetNextPrize()
	{
		// Once every slot is used, 0 is returned, which callers treat as a loss.
		if(nextPrize < prizes.length)
		{
			return prizes[nextPrize++];
		}
		else
		{
			return 0;
		}
	}
	
	public void Test()
	{
		int max = Integer.MIN_VALUE; 
		int min = Integer.MAX_VALUE;
		
		for(int i = 0 ; i < 100000; i++)
		{
			int number = GetMagicNumber();
			
			if(number > max) max = number;
			if(number < min) min = number;
		}
		
		//Кладём случайным образом в разные ячейки
		
		Reset();
		
		for(int i = 0; i < 4; i++)
		{
			GetNextPrize();
		}
	}
	
	private int GetMagicNumber()
	{
		Random rnd = new Random();
		double first = rnd.nextDouble();
		// About 999 results in 1000 fall in 0..199, and the rest in 200..499.
		return (int) (first > 0.001 ? rnd.nextDouble() * 200 : rnd.nextDouble() * 300 + 200);
	}
}
